/*
 * Each click asks the owning LevelPanelHolder's controller to unbind its partThreeImage; the
 * clicked view is ignored.
 */
package app.learn.view;

import android.view.View;

public class HelpClickListener implements View.OnClickListener {
    public final LevelPanelHolder owner;

    public HelpClickListener(LevelPanelHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.controller.unbindImage(owner.partThreeImage);
    }
}
