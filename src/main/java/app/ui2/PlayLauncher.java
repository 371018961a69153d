/*
 * As a Runnable it does nothing until run is called. run then starts PlayActivity with no extras
 * and passes the same activity to AppUtils.applyBackTransition.
 */
package app.ui2;

import android.content.Intent;

import com.example.kidsbraintest.activity.PlayActivity;
import com.example.kidsbraintest.activity.expert.LevelExpertActivity;
import app.resources.util.AppUtils;

/**
 * Opens PlayActivity from the expert level screen, with the back transition.
 */
public class PlayLauncher implements Runnable {
    public final LevelExpertActivity activity;

    public PlayLauncher(LevelExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.activity, PlayActivity.class);
        this.activity.startActivity(intent);
        AppUtils.applyBackTransition(this.activity);
    }
}
