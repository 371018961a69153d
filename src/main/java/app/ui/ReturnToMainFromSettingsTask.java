/*
 * Goes from settings back to the main screen by launching a new MainActivity intent with the back
 * transition; the settings activity is not finished here.
 */
package app.ui;

import android.content.Intent;

import com.example.kidsbraintest.activity.MainActivity;
import com.example.kidsbraintest.activity.SettingsActivity;
import app.resources.util.AppUtils;

public class ReturnToMainFromSettingsTask implements Runnable {
    public final SettingsActivity settingsActivity;

    public ReturnToMainFromSettingsTask(SettingsActivity activity) {
        this.settingsActivity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.settingsActivity, MainActivity.class);
        // setFlags replaces any flags already on the intent with this combined value instead of
        // adding to them.
        intent.setFlags(268468224);
        this.settingsActivity.startActivity(intent);
        // Uses applyBackTransition, as ReturnToMainTask does on its way back to MainActivity.
        AppUtils.applyBackTransition(this.settingsActivity);
    }
}
