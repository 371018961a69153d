/*
 * Each click unbinds the owning LevelPanelHolder's partFourImage through its controller, ignoring
 * which view was clicked.
 */
package app.learn.view;

import android.view.View;

public class QuestionHintListener implements View.OnClickListener {
    public final LevelPanelHolder owner;

    public QuestionHintListener(LevelPanelHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.controller.unbindImage(owner.partFourImage);
    }
}
