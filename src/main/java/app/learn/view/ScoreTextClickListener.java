/*
 * Passes every click to the static LevelLearnActivity.onWrongAnswer along with the stored activity
 * and TextView; which view was clicked plays no part in the call.
 */
package app.learn.view;

import android.view.View;
import android.widget.TextView;

import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

public class ScoreTextClickListener implements View.OnClickListener {
    public final LevelLearnActivity activity;
    public final TextView textView;

    public ScoreTextClickListener(LevelLearnActivity levelLearnActivity, TextView textView) {
        this.activity = levelLearnActivity;
        this.textView = textView;
    }

    public void onClick(View view) {
        LevelLearnActivity.onWrongAnswer(activity, textView);
    }
}
