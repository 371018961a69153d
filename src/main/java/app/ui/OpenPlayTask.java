/*
 * Starts PlayActivity from the main screen with no extras, then applies the forward transition.
 * The main activity is not finished here.
 */
package app.ui;

import android.content.Intent;

import com.example.kidsbraintest.activity.MainActivity;
import com.example.kidsbraintest.activity.PlayActivity;
import app.resources.util.AppUtils;

public class OpenPlayTask implements Runnable {
    public final MainActivity activity;

    public OpenPlayTask(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.startActivity(new Intent(this.activity, PlayActivity.class));
        AppUtils.applyTransition(this.activity);
    }
}
