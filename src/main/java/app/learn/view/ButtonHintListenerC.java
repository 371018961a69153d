/*
 * On every click, passes the holder's image6 to its callback's unbindImage; the clicked view
 * argument is never read.
 */
package app.learn.view;

import android.view.View;

public class ButtonHintListenerC implements View.OnClickListener {
    public final ImageSlotsHolderA owner;

    public ButtonHintListenerC(ImageSlotsHolderA owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.callback.unbindImage(owner.image6);
    }
}
