/*
 * Runnable that stops speech through SoundHelper, starts PlayActivity from the stored
 * LevelLearnActivity, then calls AppUtils.applyTransition on that activity. It does not finish the
 * activity, so the activity stays on the back stack beneath PlayActivity.
 */
package app.learn.view;

import android.content.Intent;

import app.billing.SoundHelper;
import app.resources.util.AppUtils;
import com.example.kidsbraintest.activity.PlayActivity;
import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

public class OpenPlayTask implements Runnable {

    public final LevelLearnActivity activity;

    public OpenPlayTask(final LevelLearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SoundHelper.stopSpeaking();
        activity.startActivity(new Intent(activity, PlayActivity.class));
        AppUtils.applyTransition(activity);
    }
}// EOC
