package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Uygulamanın SharedPreferences'ı ve düzenleyicisi için basit bir sarıcı.
 */
public class PrefsHolder {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public PrefsHolder(Context context) {
        // prefs is always null in a new instance, so the package-named file is opened on every
        // construction.
        if (prefs == null){
            // SharedPreference görevini başlatın
            prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        }
        editor = prefs.edit();
    }
}
