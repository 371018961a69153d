/*
 * On every click, passes the holder's image8 to bindImage on the holder's callback; the clicked
 * view argument is never read.
 */
package app.learn.view;

import android.view.View;

public class ButtonRevealListenerF implements View.OnClickListener {
    public final ImageSlotsHolderA owner;

    public ButtonRevealListenerF(ImageSlotsHolderA owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.callback.bindImage(owner.image8);
    }
}
