/*
 * Each click asks the owning LevelPanelHolder's controller to unbind its partTwoImage; the clicked
 * view is ignored.
 */
package app.learn.view;

import android.view.View;

public class ExitClickListener2 implements View.OnClickListener {
    public final LevelPanelHolder owner;

    public ExitClickListener2(LevelPanelHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.controller.unbindImage(owner.partTwoImage);
    }
}
