/*
 * Opens the coin store from the expert screen. A click reported as a double tap does nothing;
 * otherwise a click sound plays, and 150 ms later on the activity's handler CoinStoreActivity
 * starts and AppUtils.applyTransition runs.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import app.billing.SoundHelper;
import app.resources.util.AppUtils;
import com.example.kidsbraintest.activity.CoinStoreActivity;
import com.example.kidsbraintest.activity.expert.LevelExpertActivity;

public class OpenCoinStoreListener implements View.OnClickListener {
    public final LevelExpertActivity activity;

    public OpenCoinStoreListener(LevelExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (SoundHelper.isDoubleTap()) return;
        SoundHelper.playClickSound(activity);
        activity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, CoinStoreActivity.class);
                // Sends the string "Expert" under the "activitynm" extra key, so the receiving
                // screen must use that exact key to read it.
                intent.putExtra("activitynm", "Expert");
                activity.startActivity(intent);
                AppUtils.applyTransition(activity);
            }
        }, 150);
    }
}
