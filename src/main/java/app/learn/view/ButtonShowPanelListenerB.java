/*
 * On click, shows partThreeImage and sets partThreeDone. It then calls checkAllDone, so this part
 * counts before the all-done check runs.
 */
package app.learn.view;

import android.view.View;

public class ButtonShowPanelListenerB implements View.OnClickListener {
    public final LevelPanelHolder owner;

    public ButtonShowPanelListenerB(LevelPanelHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.partThreeImage.setVisibility(View.VISIBLE);

        owner.partThreeDone = true;
        owner.checkAllDone();
    }
}
