/*
 * On any click, asks the result layout's callback to bind that layout's imageE; the clicked view
 * is ignored.
 */
package app.learn.view;

import android.view.View;

public class NinthPanelClickListener implements View.OnClickListener {
    public final ResultLayout panel;

    public NinthPanelClickListener(ResultLayout panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.callback.bindImage(panel.imageE);
    }
}
