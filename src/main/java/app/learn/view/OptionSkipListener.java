package app.learn.view;

import android.view.View;

/**
 * Each click unbinds the owner's image7 through its controller.
 */
public class OptionSkipListener implements View.OnClickListener {
    public final HintButtonsHolder owner;

    public OptionSkipListener(HintButtonsHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.controller.unbindImage(owner.image7);
    }
}
