/*
 * Closes the activity's dialog on click. A click that SoundHelper.isDoubleTap reports as a double
 * tap is dropped. Otherwise the click sound plays, and the dismiss runs 150 ms later on the
 * activity's handler.
 */
package app.learn.view;

import android.view.View;

import app.billing.SoundHelper;
import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

public class DismissDialogListener implements View.OnClickListener {
    public final LevelLearnActivity activity;

    public DismissDialogListener(LevelLearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (SoundHelper.isDoubleTap()) return;
        SoundHelper.playClickSound(activity);

        activity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.dialog.dismiss();
            }
        }, 150);
    }
}
