package app.learn.view;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;
import java.util.TimerTask;

/*
 * class which checks the answers input to the answer field
 * for the LevelLearnActivity
 *
 * */

public class SevenAnswerWatcher implements TextWatcher {
    /**
     * The holder is shared with NineAnswerWatcher. Each watcher sets its own done flag, and either
     * one can complete the pair.
     */
    public final AnswerFieldsHolder holder;
    // creates a new Timer object
    public Timer timer;

    public SevenAnswerWatcher(AnswerFieldsHolder holder) {
        this.holder = holder;
        timer = new Timer();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This reads sevenField rather than the Editable passed in, so this watcher belongs on
        // that field. trim() lets " 7 " count as correct.
        String answer = holder.sevenField.getText().toString().trim();
        // An empty field skips the checks but still restarts the timer below while the answer is
        // not yet correct.
        if (holder.sevenField.length() != 0) {
            if (answer.equals("7")) {
                // sevenDone is never reset here, so a later wrong entry still unbinds image1
                // without undoing it.
                holder.sevenDone = true;
                // drop a clear that an earlier edit left pending
                timer.cancel();

                // check if both of the numbers are set
                if (holder.sevenDone && holder.nineDone) {
                    holder.callback.bindImage(holder.image2);
                }
            } else {
                // unbind the image of the answer field
                holder.callback.unbindImage(holder.image1);
            }
        }
        // until the 7 answer is correct, restart the timer that empties the field
        if (!holder.sevenDone) {
            // A cancelled Timer cannot schedule again, hence the fresh one. Cancelling drops the
            // pending clear, so the field empties 400 ms after the last edit.
            timer.cancel();
            // creates a new timer object with delay set to 400 ms
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ((Activity) holder.context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // empties the answer field
                            holder.sevenField.setText("");
                        }
                    });
                }
            }, 400);
        }
    }
}
