/*
 * Opens the coin store from the settings screen with the forward transition.
 */
package app.ui;

import android.content.Intent;

import com.example.kidsbraintest.activity.CoinStoreActivity;
import com.example.kidsbraintest.activity.SettingsActivity;
import app.resources.util.AppUtils;

public class OpenCoinStoreTask implements Runnable {
    public final SettingsActivity settingsActivity;

    public OpenCoinStoreTask(SettingsActivity activity) {
        this.settingsActivity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.settingsActivity, CoinStoreActivity.class);
        // Labels the launching screen as "SettingActivity" under the "activitynm" key, the same
        // key that the play-screen tasks set to "play".
        intent.putExtra("activitynm", "SettingActivity");
        this.settingsActivity.startActivity(intent);
        // Settings is not finished here; only the transition is applied after startActivity.
        AppUtils.applyTransition(this.settingsActivity);
    }
}
