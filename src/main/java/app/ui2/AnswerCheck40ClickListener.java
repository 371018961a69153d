/*
 * Checks a typed answer on click: the trimmed text "40" disables the button and binds imageC
 * through the handler, while any other text unbinds imageA.
 */
package app.ui2;

import android.view.View;

public class AnswerCheck40ClickListener implements View.OnClickListener {
    public final ExpertViewsD views;

    public AnswerCheck40ClickListener(ExpertViewsD views) {
        this.views = views;
    }

    @Override
    public void onClick(View v) {
        if (views.text.getText().toString().trim().equals("40")) {
            views.button.setEnabled(false);
            views.handler.bindImage(views.imageC);
        } else {
            views.handler.unbindImage(views.imageA);
        }
    }
}
