/*
 * Handles a tap on a continue control of LevelLearnActivity. After a double-tap guard and a click
 * sound, it waits 150 ms, then clears the multi-step flag, swaps the hint layout for the control
 * layout, calls showInterstitial(true) and dismisses the popup window.
 */
package app.learn.view;

import android.view.View;

import app.billing.SoundHelper;
import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

public class ContinueClickListener implements View.OnClickListener {

    public final LevelLearnActivity activity;

    public ContinueClickListener(final LevelLearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // A tap that SoundHelper.isDoubleTap reports returns early, before any sound plays or
            // any work is queued.
            if (SoundHelper.isDoubleTap()) {
                return;
            }
            SoundHelper.playClickSound(activity);
            // The changes run later on activity.handler, so the popup stays on screen for 150 ms
            // after the tap.
            activity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.isMultiStep = false;
                    activity.hintLayout.setVisibility(View.INVISIBLE);
                    activity.controlLayout.setVisibility(View.VISIBLE);

                    activity.showInterstitial(true);

                    // This runs after onClick has returned, so the surrounding try/catch does not
                    // cover it, and popupWindow must be non-null when the runnable fires.
                    activity.popupWindow.dismiss();

                }
            }, 150);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}// end of class
