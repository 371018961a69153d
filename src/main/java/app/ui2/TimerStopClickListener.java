/*
 * On click, stops GameTimer and adds elapsedMs to savedMs. It then restarts the timer, or, if the
 * timer stopped inside the window, passes image1 to bindImage.
 */
package app.ui2;

import android.view.View;

public class TimerStopClickListener implements View.OnClickListener {
    public final GameTimer timer;
    public TimerStopClickListener(GameTimer timer){ this.timer = timer; }
    @Override public void onClick(View v) {
        timer.savedMs += timer.elapsedMs;
        timer.handler.removeCallbacks(timer.tickTask);
        // The window is seconds 5 or 6 with fastCounter between 35 and 50. For example, 05:40
        // binds image1, while 06:20 restarts the timer.
        if (!(timer.seconds >= 5 && timer.fastCounter >= 35 && timer.seconds <= 6 && timer.fastCounter <= 50)) {
            timer.startTimer();
        } else {
            timer.handler.removeCallbacks(timer.tickTask);
            timer.callback.bindImage(timer.image1);
        }
    }
}
