/*
 * Click handler for the level dialog. It ignores the tap when SoundHelper.isDoubleTap() reports
 * true. Otherwise it plays the click sound and, 150 ms later on the activity's handler, replays
 * the current level and dismisses the dialog.
 */
package app.learn.view;

import android.view.View;

import app.billing.SoundHelper;

import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

public class LevelLearnDelayedDismissListener implements View.OnClickListener {
    public final LevelLearnActivity activity;

    public LevelLearnDelayedDismissListener(LevelLearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The check runs before the sound is played, so an ignored tap produces neither a sound
        // nor a scheduled replay.
        if (SoundHelper.isDoubleTap()) return;
        SoundHelper.playClickSound(activity);
        activity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The level is replayed first and the dialog is dismissed afterwards, both on the
                // activity handler's thread.
                LevelLearnActivity.replayCurrent(activity);
                activity.dialog.dismiss();
            }
        }, 150);
    }
}
