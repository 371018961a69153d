/*
 * On click, reads the DragPanel's partPlaced flag: when it is true, the click binds sourceImage
 * through the panel's activity; otherwise it unbinds imageB.
 */
package app.learn.view;

import android.view.View;

public class ToggleClickListener2 implements View.OnClickListener {
    public final DragPanel panel;

    public ToggleClickListener2(DragPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        if (panel.partPlaced) {
            panel.activity.bindImage( panel.sourceImage);
        } else {
            panel.activity.unbindImage( panel.imageB);
        }
    }
}
