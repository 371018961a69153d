/*
 * On every click, passes the holder's image6 to its callback's unbindImage; the clicked view
 * argument is never read.
 */
package app.learn.view;

import android.view.View;

public class ButtonNextListenerC implements View.OnClickListener {
    public final ImageSlotsHolderB owner;

    public ButtonNextListenerC(ImageSlotsHolderB owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.callback.unbindImage(owner.image6);
    }
}
