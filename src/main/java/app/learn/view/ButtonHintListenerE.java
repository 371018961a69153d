/*
 * On every click, passes the holder's image8 to unbindImage on the holder's controller; the
 * clicked view argument is ignored.
 */
package app.learn.view;

import android.view.View;

public class ButtonHintListenerE implements View.OnClickListener {
    public final ItemButtonsHolder owner;

    public ButtonHintListenerE(ItemButtonsHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.controller.unbindImage(owner.image8);
    }
}
