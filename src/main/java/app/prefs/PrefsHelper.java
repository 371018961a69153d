package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public PrefsHelper(Context c){
        // Uses the same private, package-named preferences file that AdManager and AdLoader read.
        if(prefs==null) prefs = c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE);
        editor = prefs.edit();
    }
}
