package app.ui;

import android.content.Intent;

import com.example.kidsbraintest.activity.CoinStoreActivity;
import com.example.kidsbraintest.activity.SettingsActivity;

public class OpenCoinStoreTask implements Runnable {
    public final SettingsActivity settingsActivity;

    public OpenCoinStoreTask(SettingsActivity activity) {
        this.settingsActivity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.settingsActivity, CoinStoreActivity.class);
        // The readers of "activitynm" must compare against "SettingActivity" exactly.
        intent.putExtra("activitynm", "SettingActivity");
        this.settingsActivity.startActivity(intent);
        // Called after startActivity. SettingsActivity is not finished.
        b.b.k.k_2.i_2.a(this.settingsActivity);
    }
}
