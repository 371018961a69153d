package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import app.billing.SoundHelper;
import app.resources.util.AppUtils;
import com.example.kidsbraintest.activity.PlayActivity;
import com.example.kidsbraintest.activity.expert.LevelExpertActivity;

// Button click listener that advances to the next expert level.
// Handles level progression, popup window logic, and navigation logic.
public class LevelContinueListener implements View.OnClickListener {
    public final LevelExpertActivity activity;
    public final Button button;

    // Constructor.
    // @param activity The expert activity.
    // @param button The button that was clicked.
    public LevelContinueListener(LevelExpertActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    // Called when the button is clicked.
    // Handles double-tap prevention, sound, level progression, popup logic, and navigation.
    @Override
    public void onClick(View v) {
        if (SoundHelper.isDoubleTap()) return;

        SoundHelper.playClickSound(activity);
        // The rest runs 150 ms after the click, on activity.handler. A second tap inside the
        // isDoubleTap window is dropped before scheduling.
        activity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SoundHelper.stopSpeaking();
                activity.levelIndex++;
                // The stored unlocked level only grows. Replaying an earlier level leaves it
                // unchanged.
                if (activity.levelIndex > AppUtils.getUnlockedLevel(activity.context)) {
                    AppUtils.saveUnlockedLevel(activity.context, activity.levelIndex);
                }
                if (activity.pendingPopup) {
                    LevelExpertActivity.showPopupWindow(activity, activity.context);
                }
                SoundHelper.stopSpeaking();
                // The button is disabled before the dialog closes, so a later tap cannot advance
                // levelIndex twice.
                button.setEnabled(false);
                activity.dialog.dismiss();

                // Handle navigation logic
                if (activity.lastLevelShown) {
                    Intent intent = new Intent(activity, PlayActivity.class);
                    activity.startActivity(intent);
                    AppUtils.finishActivity(activity);
                } else {
                    if (!activity.pendingPopup) {
                        activity.showInterstitial(true);
                    }
                }
            }
        }, 150);
    }
}
