/*
 * Dismisses the main activity's current dialog 150 ms after a tap and plays the click sound first.
 * Taps reported by SoundHelper.isDoubleTap are ignored, so a quick second tap adds no extra sound
 * or dismissal.
 */
package app.ui;

import android.view.View;

import app.billing.SoundHelper;

import com.example.kidsbraintest.activity.MainActivity;

public class GuardedDismissDialogListener implements View.OnClickListener {
    public final MainActivity activity;

    public GuardedDismissDialogListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        if (SoundHelper.isDoubleTap()) {
            return;
        }
        SoundHelper.playClickSound(this.activity);
        this.activity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The dialog field is read after the delay, when the task runs.
                GuardedDismissDialogListener.this.activity.dialog.dismiss();
            }
        }, 150L);
    }
}
