/*
 * A single tap plays the click sound, then after 150 ms dismisses the activity's dialog and posts
 * a ShowSkipDialogTask another 150 ms later, about 300 ms after the tap.
 */
package app.learn.view;

import android.view.View;

import app.billing.SoundHelper;
import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

public class DismissAndDragClickListener implements View.OnClickListener {
    public final LevelLearnActivity activity;

    public DismissAndDragClickListener(LevelLearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Taps that SoundHelper reports as a double tap return early, so no sound plays and
        // nothing is posted.
        if (SoundHelper.isDoubleTap()) {
            return;
        }
        SoundHelper.playClickSound(activity);
        activity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.dialog.dismiss();
                activity.handler.postDelayed(new ShowSkipDialogTask(activity), 150);
            }
        }, 150);
    }
}
