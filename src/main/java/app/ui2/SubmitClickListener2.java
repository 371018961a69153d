/*
 * On click, disables the submit button first so that repeated taps cannot bind again, then binds
 * the single image through the handler.
 */
package app.ui2;

import android.view.View;

public class SubmitClickListener2 implements View.OnClickListener {
    public final ExpertViewsE views;

    public SubmitClickListener2(ExpertViewsE views) {
        this.views = views;
    }

    @Override
    public void onClick(View v) {
        views.submitButton.setEnabled(false);
        views.handler.bindImage(views.image);
    }
}
