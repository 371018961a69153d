/*
 * Each click binds the owning OptionPanelHolder's fourthImage through its gameController,
 * regardless of the clicked view.
 */
package app.learn.view;

import android.view.View;

public class OptionRetryListener implements View.OnClickListener {
    public final OptionPanelHolder owner;

    public OptionRetryListener(OptionPanelHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.gameController.bindImage(owner.fourthImage);
    }
}
