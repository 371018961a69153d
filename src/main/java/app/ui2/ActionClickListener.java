/*
 * Turns a click on whatever view it is attached to into a bindImage call on the owning panel's
 * sixth image, using the panel's controller.
 */
package app.ui2;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {

    public final ActionPanel owner;

    public ActionClickListener(ActionPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.controller.bindImage(owner.sixthImage);
    }
}
