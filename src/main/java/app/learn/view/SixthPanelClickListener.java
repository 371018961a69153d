/*
 * On any click, asks the slot layout's callback to bind that layout's imageE; the clicked view is
 * ignored.
 */
package app.learn.view;

import android.view.View;

public class SixthPanelClickListener implements View.OnClickListener {
    public final SlotLayout panel;

    public SixthPanelClickListener(SlotLayout panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.callback.bindImage(panel.imageE);
    }
}
