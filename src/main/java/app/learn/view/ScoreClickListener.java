/*
 * Forwards each click to LevelLearnActivity's static flashCorrect with the stored activity and
 * TextView rather than the clicked view, so the listener can sit on one view and act on another.
 */
package app.learn.view;

import android.view.View;
import android.widget.TextView;

import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

public class ScoreClickListener implements View.OnClickListener {
    public final LevelLearnActivity activity;
    public final TextView textView;

    public ScoreClickListener(LevelLearnActivity levelLearnActivity, TextView textView) {
        this.activity = levelLearnActivity;
        this.textView = textView;
    }

    public void onClick(View view) {
        LevelLearnActivity.flashCorrect(activity, textView);
    }
}
