/*
 * A click listener that passes owner.imageRight to owner.controller.unbindImage, reading both
 * fields at click time.
 */
package app.ui2;

import android.view.View;

public class OwnerClickForwarder implements View.OnClickListener {
    public final LevelViews owner;

    public OwnerClickForwarder(LevelViews owner) { this.owner = owner; }

    @Override
    public void onClick(View v) {
        owner.controller.unbindImage(owner.imageRight);
    }
}
