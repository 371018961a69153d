/*
 * Closes the levels list on a tap, unless it is a double tap, after playing the click sound.
 */
package app.ui;

import android.view.View;

import app.billing.SoundHelper;

import com.example.kidsbraintest.activity.LevelsListActivity;
import app.resources.util.AppUtils;

public class LevelsBackClickListener implements View.OnClickListener {
    public final LevelsListActivity activity;

    public LevelsBackClickListener(LevelsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        if (SoundHelper.isDoubleTap()) {
            return;
        }
        SoundHelper.playClickSound(this.activity);
        this.activity.finish();
        // Called after finish(); it uses applyTransition rather than the applyBackTransition that
        // the return-to-main tasks use.
        AppUtils.applyTransition(this.activity);
    }
}
