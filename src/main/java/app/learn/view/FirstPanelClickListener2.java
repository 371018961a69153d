/*
 * On any click, asks the question layout's callback to unbind that layout's imageB; the clicked
 * view is ignored.
 */
package app.learn.view;

import android.view.View;

public class FirstPanelClickListener2 implements View.OnClickListener {
    public final QuestionLayout panel;

    public FirstPanelClickListener2(QuestionLayout panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.callback.unbindImage(panel.imageB);
    }
}
