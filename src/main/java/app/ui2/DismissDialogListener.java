/*
 * Closes the activity's current dialog on click. Taps that SoundHelper.isDoubleTap reports are
 * ignored; otherwise a click sound plays and dismiss runs 150 ms later on the activity's handler.
 */
package app.ui2;

import android.view.View;

import app.billing.SoundHelper;
import com.example.kidsbraintest.activity.expert.LevelExpertActivity;

public class DismissDialogListener implements View.OnClickListener {
    public final LevelExpertActivity activity;

    public DismissDialogListener(LevelExpertActivity activity) {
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
