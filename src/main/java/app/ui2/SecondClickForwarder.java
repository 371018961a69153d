package app.ui2;

import android.view.View;

/**
 * Binds owner.imageLeft through owner.controller on each click.
 */
public class SecondClickForwarder implements View.OnClickListener {
    public final LevelViews owner;

    public SecondClickForwarder(LevelViews owner) { this.owner = owner; }

    @Override
    public void onClick(View v) {
        owner.controller.bindImage(owner.imageLeft);
    }
}
