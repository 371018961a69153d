/*
 * Handles a dialog button tap on the main screen. Taps reported as double taps are dropped, a
 * click sound plays at once, and 150 ms later the button is disabled and the dialog dismissed,
 * both through the activity's handler.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import app.billing.SoundHelper;

import com.example.kidsbraintest.activity.MainActivity;

public class DelayedDismissClickListener implements View.OnClickListener {
    public final Button button;
    public final MainActivity activity;
    public final Dialog dialog;

    public DelayedDismissClickListener(final MainActivity activity, final Button button, final Dialog dialog) {
        this.activity = activity;
        this.button = button;
        this.dialog = dialog;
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
                // The button is disabled only when the delayed task runs, so during the 150 ms
                // window further taps are held back only by isDoubleTap.
                DelayedDismissClickListener.this.button.setEnabled(false);
                DelayedDismissClickListener.this.dialog.dismiss();
            }
        }, 150L);
    }
}
