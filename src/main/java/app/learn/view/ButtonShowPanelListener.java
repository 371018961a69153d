/*
 * On click, shows partTwoImage and sets partTwoDone. It then calls checkAllDone, so this part
 * counts before the all-done check runs.
 */
package app.learn.view;

import android.view.View;

public class ButtonShowPanelListener implements View.OnClickListener {
    public final LevelPanelHolder owner;

    public ButtonShowPanelListener(LevelPanelHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.partTwoImage.setVisibility(View.VISIBLE);

        owner.partTwoDone = true;
        owner.checkAllDone();
    }
}
