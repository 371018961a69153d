package app.learn.view;

import android.view.View;

/**
 * Each click unbinds the owner's image6 through its controller.
 */
public class ChoicePanelListener implements View.OnClickListener {
    public final LevelButtonsHolder owner;

    public ChoicePanelListener(LevelButtonsHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.controller.unbindImage(owner.image6);
    }
}
