/*
 * Checks the typed answer against "87", ignoring case and surrounding spaces. A match disables the
 * button and binds imageC, and a miss unbinds imageA through the shared handler.
 */
package app.ui2;

import android.view.View;

public class AnswerCheckClickListener implements View.OnClickListener {
    public final ExpertViewsC views;

    public AnswerCheckClickListener(ExpertViewsC views) {
        this.views = views;
    }

    @Override
    public void onClick(View v) {
        if (views.text.getText().toString().trim().equalsIgnoreCase("87")) {
            views.button.setEnabled(false);
            views.handler.bindImage(views.imageC);
        } else {
            views.handler.unbindImage(views.imageA);
        }
    }
}
