/*
 * Plays a click sound and, 150 ms later on the activity's handler, dismisses the activity's
 * current dialog. It has no double-tap check, so each tap posts another dismissal.
 */
package app.ui;

import android.view.View;

import app.billing.SoundHelper;

import com.example.kidsbraintest.activity.MainActivity;

public class DelayedDismissDialogListener implements View.OnClickListener {
    public final MainActivity activity;

    public DelayedDismissDialogListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        SoundHelper.playClickSound(this.activity);
        this.activity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The dialog field is read when the task runs, not at the click.
                DelayedDismissDialogListener.this.activity.dialog.dismiss();
            }
        }, 150L);
    }
}
