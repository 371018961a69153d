/*
 * Makes the row's first image visible, then, if the second image is also visible, disables the
 * row's second button and binds the first image. It pairs with ShowPanelClickListener, so
 * whichever click completes the pair triggers the binding.
 */
package app.ui2;

import android.view.View;

public class RevealClickListener implements View.OnClickListener {

    public final RowHolder owner;

    public RevealClickListener(RowHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.firstImage.setVisibility(View.VISIBLE);
        // The first check is always true right after the line above, so in effect this tests only
        // whether the second image is already shown.
        if (owner.firstImage.getVisibility() == View.VISIBLE && owner.secondImage.getVisibility() == View.VISIBLE) {
            owner.secondButton.setEnabled(false);
            owner.controller.bindImage(owner.firstImage);
        }
    }
}
