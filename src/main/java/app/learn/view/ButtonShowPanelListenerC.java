/*
 * On click, shows partFourImage and sets partFourDone. It then calls checkAllDone, so this part
 * counts before the all-done check runs.
 */
package app.learn.view;

import android.view.View;

public class ButtonShowPanelListenerC implements View.OnClickListener {
    public final LevelPanelHolder owner;

    public ButtonShowPanelListenerC(LevelPanelHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.partFourImage.setVisibility(View.VISIBLE);

        owner.partFourDone = true;
        owner.checkAllDone();
    }
}
