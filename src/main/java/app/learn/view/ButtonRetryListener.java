/*
 * Forwards every click straight to the owner's retry method; the clicked view itself is ignored.
 */
package app.learn.view;

import android.view.View;

public class ButtonRetryListener implements View.OnClickListener {

    public final RetryTarget owner;

    public ButtonRetryListener(RetryTarget owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.retry();
    }
}
