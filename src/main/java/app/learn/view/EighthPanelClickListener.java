/*
 * Forwards any click to the holder's controller, asking it to unbind cardE of the given
 * CardsHolder.
 */
package app.learn.view;

import android.view.View;

public class EighthPanelClickListener implements View.OnClickListener {
    public final CardsHolder panel;

    public EighthPanelClickListener(CardsHolder panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.controller.unbindImage(panel.cardE);
    }
}
