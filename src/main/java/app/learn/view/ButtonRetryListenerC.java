/*
 * Forwards every click straight to the owner's retry method; the clicked view itself is ignored.
 */
package app.learn.view;

import android.view.View;

public class ButtonRetryListenerC implements View.OnClickListener {

    public final RetryTarget owner;

    public ButtonRetryListenerC(RetryTarget owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.retry();
    }
}
