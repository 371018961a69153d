/*
 * On every click, passes the holder's image5 to bindImage on the holder's controller; the clicked
 * view argument is ignored.
 */
package app.learn.view;

import android.view.View;

public class ButtonRevealListenerE implements View.OnClickListener {
    public final ItemButtonsHolder owner;

    public ButtonRevealListenerE(ItemButtonsHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.controller.bindImage(owner.image5);
    }
}
