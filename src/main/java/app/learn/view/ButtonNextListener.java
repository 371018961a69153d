/*
 * On every click, passes the holder's image7 to its callback's unbindImage; the clicked view
 * argument is never read.
 */
package app.learn.view;

import android.view.View;

public class ButtonNextListener implements View.OnClickListener {
    public final ImageSlotsHolderA owner;

    public ButtonNextListener(ImageSlotsHolderA owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.callback.unbindImage(owner.image7);
    }
}
