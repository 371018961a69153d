package app.learn.view;

import android.view.View;

/**
 * Each click binds the owner's image6 through its controller.
 */
public class OptionMarkListener implements View.OnClickListener {
    public final HintButtonsHolder owner;

    public OptionMarkListener(HintButtonsHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.controller.bindImage(owner.image6);
    }
}
