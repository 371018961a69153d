/*
 * Turns a click into an unbindImage call on the owning panel's fourth image, using the panel's
 * controller.
 */
package app.ui2;

import android.view.View;

public class ControllerClickListener implements View.OnClickListener {

    public final ActionPanel owner;

    public ControllerClickListener(ActionPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.controller.unbindImage(owner.fourthImage);
    }
}
