/*
 * Makes the row's second image visible and, once the first image is also visible, disables the
 * row's first button and binds the first image. It mirrors RevealClickListener, which handles the
 * other half of the pair.
 */
package app.ui2;

import android.view.View;

public class ShowPanelClickListener implements View.OnClickListener {

    public final RowHolder owner;

    public ShowPanelClickListener(RowHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.secondImage.setVisibility(View.VISIBLE);

        if (owner.firstImage.getVisibility() == View.VISIBLE && owner.secondImage.getVisibility() == View.VISIBLE) {
            owner.firstButton.setEnabled(false);
            owner.controller.bindImage(owner.firstImage);
        }
    }
}
