package app.ui2;

import android.view.View;

import app.billing.SoundHelper;
import com.example.kidsbraintest.activity.expert.LevelExpertActivity;

// Click listener for the expert level.
// Handles button click, sound, UI updates, and popup window dismissal.
public class LevelResumeListener implements View.OnClickListener {
    public final LevelExpertActivity activity;

    // Constructor.
    // @param activity The expert activity.
    public LevelResumeListener(LevelExpertActivity activity) {
        this.activity = activity;
    }

    // Called when the button is clicked. Handles logic as described in class comment.
    @Override
    public void onClick(View v) {
        // Prevent double-tap
        if (SoundHelper.isDoubleTap()) return;

        // Play click sound
        SoundHelper.playClickSound(activity);

        // Run the rest after a short delay
        activity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // pendingPopup is cleared and heartsPopupClosed set before the interstitial is shown.
                // INVISIBLE keeps linear1Layout's space in the layout while linear2Layout appears.
                activity.pendingPopup = false;
                activity.heartsPopupClosed = true;
                activity.linear1Layout.setVisibility(View.INVISIBLE);
                activity.linear2Layout.setVisibility(View.VISIBLE);
                activity.showInterstitial(true);
                activity.popupWindow.dismiss();
            }
        }, 150);
    }
}
