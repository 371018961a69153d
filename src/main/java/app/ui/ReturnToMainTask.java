/*
 * Returns from the play screen to the main screen by starting MainActivity with "activitynm" set
 * to "play". It sets no intent flags, unlike ReturnToMainFromSettingsTask.
 */
package app.ui;

import android.content.Intent;

import com.example.kidsbraintest.activity.MainActivity;
import com.example.kidsbraintest.activity.PlayActivity;
import app.resources.util.AppUtils;

public class ReturnToMainTask implements Runnable {
    public final PlayActivity playActivity;

    public ReturnToMainTask(final PlayActivity playActivity) {
        this.playActivity = playActivity;
    }

    @Override
    public void run() {
        // Also stored in PlayActivity.intent, the same field the level-opening tasks assign.
        this.playActivity.intent = new Intent(this.playActivity, MainActivity.class);
        this.playActivity.intent.putExtra("activitynm", "play");
        this.playActivity.startActivity(this.playActivity.intent);
        // Uses applyBackTransition here, where the forward-opening tasks use applyTransition.
        AppUtils.applyBackTransition(this.playActivity);
    }
}
