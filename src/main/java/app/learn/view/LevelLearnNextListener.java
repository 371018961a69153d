/*
 * Click handler for the level dialog. It plays the click sound and, 150 ms later, opens the level
 * list through LevelLearnActivity and dismisses the dialog. Unlike the replay listener, it has no
 * double-tap check.
 */
package app.learn.view;

import android.view.View;

import app.billing.SoundHelper;

import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

public class LevelLearnNextListener implements View.OnClickListener {
    public final LevelLearnActivity activity;

    public LevelLearnNextListener(LevelLearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SoundHelper.playClickSound(activity);
        // The 150 ms delay leaves time for the click sound to start before the screen changes.
        activity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LevelLearnActivity.openLevelList(activity);
                activity.dialog.dismiss();
            }
        }, 150);
    }
}
