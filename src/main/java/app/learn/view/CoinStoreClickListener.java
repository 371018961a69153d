/*
 * Opens the coin store screen from the learn level after a click sound, ignoring taps that
 * SoundHelper flags as double taps. The screen is started from a task posted on the activity's
 * handler with a 150 ms delay, not at once.
 */
package app.learn.view;

import android.content.Intent;
import android.view.View;

import app.billing.SoundHelper;
import app.resources.util.AppUtils;
import com.example.kidsbraintest.activity.CoinStoreActivity;
import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

/**
 * Listener que abre la tienda de monedas.
 */
public class CoinStoreClickListener implements View.OnClickListener {

    public final LevelLearnActivity activity;

    /** Constructor con la actividad desde la que se abre la tienda. */
    public CoinStoreClickListener(LevelLearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Returning here means a flagged repeat tap plays no sound and posts no second launch
        // task.
        if (SoundHelper.isDoubleTap()) return;

        SoundHelper.playClickSound(activity);
        activity.handler.postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(activity, CoinStoreActivity.class);
                intent.putExtra("activitynm", "Learn");
                activity.startActivity(intent);
                // The transition is applied right after startActivity, on the same activity that
                // launched the store.
                AppUtils.applyTransition(activity);
            }
        }, 150);

    }
}
