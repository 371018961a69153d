/*
 * Each click dismisses the owning DialogHolder; the clicked view itself is not used.
 */
package app.learn.view;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final DialogHolder owner;

    public DismissClickListener(DialogHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
