/*
 * On any click, asks the PanelHolder's controller to bind the holder's single image field; the
 * clicked view itself is ignored.
 */
package app.learn.view;

import android.view.View;

import app.ui2.PanelHolder;

public class SecondPanelClickListener2 implements View.OnClickListener {
    public final PanelHolder panel;

    public SecondPanelClickListener2(PanelHolder panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.controller.bindImage(panel.image);
    }
}
