/*
 * On every click, passes the holder's image5 to unbindImage on the holder's callback; the clicked
 * view argument is never read.
 */
package app.learn.view;

import android.view.View;

public class ButtonRevealListenerG implements View.OnClickListener {
    public final ImageSlotsHolderA owner;

    public ButtonRevealListenerG(ImageSlotsHolderA owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.callback.unbindImage(owner.image5);
    }
}
