/*
 * On any click, asks the question layout's callback to bind that layout's imageD; the clicked view
 * is ignored.
 */
package app.learn.view;

import android.view.View;

public class FourthPanelClickListener implements View.OnClickListener {
    public final QuestionLayout panel;

    public FourthPanelClickListener(QuestionLayout panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.callback.bindImage(panel.imageD);
    }
}
