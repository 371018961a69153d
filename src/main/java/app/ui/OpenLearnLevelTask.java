/*
 * Starts the learn level screen from the play screen and keeps the launching intent in the play
 * activity's intent field.
 */
package app.ui;

import android.content.Intent;

import com.example.kidsbraintest.activity.PlayActivity;
import com.example.kidsbraintest.activity.learn.LevelLearnActivity;
import app.resources.util.AppUtils;

public class OpenLearnLevelTask implements Runnable {
    public final PlayActivity playActivity;

    public OpenLearnLevelTask(final PlayActivity playActivity) {
        this.playActivity = playActivity;
    }

    @Override
    public void run() {
        // OpenExpertLevelTask and ReturnToMainTask also assign PlayActivity.intent, so after this
        // runs the field holds the learn-level intent.
        this.playActivity.intent = new Intent(this.playActivity, LevelLearnActivity.class);
        // Marks the launch as coming from "play" under the "activitynm" key.
        this.playActivity.intent.putExtra("activitynm", "play");
        this.playActivity.startActivity(this.playActivity.intent);
        AppUtils.applyTransition(this.playActivity);
    }
}
