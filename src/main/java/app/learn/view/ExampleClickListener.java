/*
 * Every click calls LevelLearnActivity.onWrongAnswer with the activity and TextView captured at
 * construction; the clicked view is ignored, so any view it is attached to behaves the same.
 */
package app.learn.view;

import android.view.View;
import android.widget.TextView;

import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

public class ExampleClickListener implements View.OnClickListener {
    public final LevelLearnActivity activity;
    public final TextView textView;

    public ExampleClickListener(LevelLearnActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        LevelLearnActivity.onWrongAnswer(activity, textView);
    }
}
