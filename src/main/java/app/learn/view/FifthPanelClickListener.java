/*
 * On any click, asks the result layout's callback to unbind that layout's imageC; the clicked view
 * is ignored.
 */
package app.learn.view;

import android.view.View;

public class FifthPanelClickListener implements View.OnClickListener {
    public final ResultLayout panel;

    public FifthPanelClickListener(ResultLayout panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.callback.unbindImage(panel.imageC);
    }
}
