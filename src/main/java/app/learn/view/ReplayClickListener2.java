/*
 * Each click unbinds the owning OptionPanelHolder's thirdImage through its gameController,
 * whatever view was clicked.
 */
package app.learn.view;

import android.view.View;

public class ReplayClickListener2 implements View.OnClickListener {
    public final OptionPanelHolder owner;

    public ReplayClickListener2(OptionPanelHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.gameController.unbindImage(owner.thirdImage);
    }
}
