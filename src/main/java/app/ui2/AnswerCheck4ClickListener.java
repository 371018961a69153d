/*
 * Compares the trimmed answer text with "4" on click. A match binds imageE through the handler,
 * and any other text unbinds imageH; the button is never disabled here.
 */
package app.ui2;

import android.view.View;

public class AnswerCheck4ClickListener implements View.OnClickListener {
    public final ExpertViewsF views;

    public AnswerCheck4ClickListener(ExpertViewsF views) {
        this.views = views;
    }

    @Override
    public void onClick(View v) {
        if (views.answerText.getText().toString().trim().equals("4")) {
            views.handler.bindImage(views.imageE);
        } else {
            views.handler.unbindImage(views.imageH);
        }
    }
}
