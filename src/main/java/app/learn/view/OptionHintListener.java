package app.learn.view;

import android.view.View;

/**
 * Each click unbinds the owner's image5 through its controller.
 */
public class OptionHintListener implements View.OnClickListener {
    public final HintButtonsHolder owner;

    public OptionHintListener(HintButtonsHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.controller.unbindImage(owner.image5);
    }
}
