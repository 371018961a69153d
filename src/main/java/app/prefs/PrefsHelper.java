/*
 * Opens the package-named private preferences and one editor on it; edits persist only after
 * commit or apply.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public PrefsHelper(Context context){
        if(prefs==null) prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        editor = prefs.edit();
    }
}
