/*
 * On every click, passes the holder's image5 to unbindImage on the holder's controller; the
 * clicked view argument is ignored.
 */
package app.learn.view;

import android.view.View;

public class ButtonRevealListenerB implements View.OnClickListener {
    public final LevelButtonsHolder owner;

    public ButtonRevealListenerB(LevelButtonsHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.controller.unbindImage(owner.image5);
    }
}
