/*
 * On a long press, binds the holder's image through its controller and disables both of the
 * holder's buttons.
 */
package app.ui2;

import android.view.View;

public class HintLongClickListener2 implements View.OnLongClickListener {

    public final PanelHolder owner;

    public HintLongClickListener2(PanelHolder owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        owner.controller.bindImage(owner.image);
        owner.primaryButton.setEnabled(false);
        owner.secondaryButton.setEnabled(false);
        // Returning true consumes the long press, so Android does not also deliver a click for
        // this gesture.
        return true;
    }
}
