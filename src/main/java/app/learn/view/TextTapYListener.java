/*
 * Forwards each click to the static LevelLearnActivity.onWrongAnswer with the stored activity and
 * text view. It passes the stored text view, not the clicked view.
 */
package app.learn.view;

import android.view.View;
import android.widget.TextView;

import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

public class TextTapYListener implements View.OnClickListener {
    public final LevelLearnActivity activity;
    public final TextView textView;

    public TextTapYListener(LevelLearnActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        LevelLearnActivity.onWrongAnswer(activity, textView);
    }
}
