/*
 * Each click unbinds the owning LevelPanelHolder's partOneImage through its controller, whatever
 * view was clicked.
 */
package app.learn.view;

import android.view.View;

public class SkipClickListener implements View.OnClickListener {
    public final LevelPanelHolder owner;

    public SkipClickListener(LevelPanelHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.controller.unbindImage(owner.partOneImage);
    }
}
