/*
 * On click, disables the submit button so it cannot fire again, then binds imageB through the
 * handler.
 */
package app.ui2;

import android.view.View;

public class SubmitClickListener implements View.OnClickListener {
    public final ExpertViewsB views;

    public SubmitClickListener(ExpertViewsB views) {
        this.views = views;
    }

    @Override
    public void onClick(View v) {
        views.submitButton.setEnabled(false);
        views.handler.bindImage(views.imageB);
    }
}
