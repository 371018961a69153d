package app.learn.view;

import android.view.View;

import app.billing.SoundHelper;
import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

/**
 * A single tap plays the click sound and, through the activity's handler, dismisses the activity's
 * dialog 150 ms later.
 */
public class DismissDialogClickListener implements View.OnClickListener {
    public final LevelLearnActivity activity;

    public DismissDialogClickListener(LevelLearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Taps that SoundHelper flags as a double tap return before the sound and the delayed
        // dismissal are queued.
        if (SoundHelper.isDoubleTap()) {
            return;
        }
        SoundHelper.playClickSound(activity);
        activity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.dialog.dismiss();
            }
        }, 150);
    }
}
