/*
 * On click, shows the owner's partOneImage and sets partOneDone before calling checkAllDone, so
 * the flag is already true when that check runs.
 */
package app.learn.view;

import android.view.View;

public class QuestionSkipListener implements View.OnClickListener {
    public final LevelPanelHolder owner;

    public QuestionSkipListener(LevelPanelHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.partOneImage.setVisibility(View.VISIBLE);
        owner.partOneDone = true;
        owner.checkAllDone();
    }
}
