/*
 * On any click, asks the question layout's callback to unbind that layout's imageC; the clicked
 * view is ignored.
 */
package app.learn.view;

import android.view.View;

public class SeventhPanelClickListener implements View.OnClickListener {
    public final QuestionLayout panel;

    public SeventhPanelClickListener(QuestionLayout panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.callback.unbindImage(panel.imageC);
    }
}
