/*
 * When run, sets the given TextView's text colour to the green2 colour resource, resolved through
 * the activity's resources at that moment rather than at construction, so the runnable can be
 * posted to run later.
 */
package app.learn.view;

import android.widget.TextView;

import com.example.kidsbraintest.activity.learn.LevelLearnActivity;
import com.kids.braintest.braingames.R;

public class GreenTextRunnable implements Runnable {
    public final LevelLearnActivity activity;
    public final TextView textView;

    public GreenTextRunnable(LevelLearnActivity levelLearnActivity, TextView textView) {
        this.activity = levelLearnActivity;
        this.textView = textView;
    }
    @Override
    public void run() {
        textView.setTextColor(activity.getResources().getColor(R.color.green2));
    }
}
