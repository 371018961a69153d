/*
 * A stopwatch whose tickTask reposts itself on handler and writes seconds and a fast counter into
 * timerText. Once seconds pass 10 it restarts from zero. startTimer begins ticking and shows
 * hintText for the first two starts. The constructor does not set handler, so it must be assigned
 * before startTimer runs. TimerStopClickListener reads seconds and fastCounter.
 */
package app.ui2;

import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.ImageBindingHandler;

public class GameTimer {

    public ImageBindingHandler callback;
    public int fastCounter, seconds;
    public long startTime = 0L, elapsedMs = 0L, savedMs = 0L, totalMs = 0L;
    public Handler handler;
    public TextView timerText;
    public TextView hintText;
    public ImageView image1,image2;

    public int hintsShown = 0;
    public Button startButton;




    public Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            elapsedMs = SystemClock.uptimeMillis() - startTime;
            totalMs = savedMs + elapsedMs;
            seconds = (int) (totalMs / 1000);
            int totalMinutes = seconds / 60;
            seconds = seconds % 60;
            // Fast-cycling counter shown after the seconds
            fastCounter = (int) (totalMs / 60) % 60;

            timerText.setText(String.format("%02d", seconds) + ":" + String.format("%02d", fastCounter));

            // The first tick at 11 s restarts the count. Clearing savedMs drops time kept from
            // earlier stops, and the restart goes through startTimer, so it also uses up one of
            // the two hints.
            if (seconds > 10) { // Restart the stopwatch after 10 seconds
                elapsedMs = 0; startTime = 0; savedMs = 0; totalMs = 0; seconds = 0; fastCounter = 0;

                timerText.setText("00:00");  // Reset timerText view

                handler.removeCallbacks(tickTask); // stop timer

                startTimer();
                return; // startTimer has queued the next tick

            }

            handler.postDelayed(this, 0);
        }

    };

    public void startTimer() {
        startTime = SystemClock.uptimeMillis();
        handler.postDelayed(tickTask, 0);

        if (hintsShown < 2) {
            hintText.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new HideViewRunnable(this), 2000); // 2000 milliseconds = 2 seconds
            hintsShown++;
        }
    }

    public GameTimer(Button mbtnStart, TextView mTxtTimer,TextView hintText,ImageView image1,ImageView image2, ImageBindingHandler callback) {

        this.timerText = mTxtTimer;
        this.hintText = hintText;
        this.startButton = mbtnStart;
        this.callback = callback;
        this.image1 = image1;
        this.image2 = image2;
    }
}
