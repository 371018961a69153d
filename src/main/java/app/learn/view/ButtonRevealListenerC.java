/*
 * On every click, passes the holder's image8 to bindImage on the holder's controller; the clicked
 * view argument is ignored.
 */
package app.learn.view;

import android.view.View;

public class ButtonRevealListenerC implements View.OnClickListener {
    public final LevelButtonsHolder owner;

    public ButtonRevealListenerC(LevelButtonsHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.controller.bindImage(owner.image8);
    }
}
