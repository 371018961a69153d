/*
 * Each click calls dismiss on the owning DialogHolder; the clicked view is not used.
 */
package app.learn.view;

import android.view.View;

public class OptionDismissListener implements View.OnClickListener {
    public final DialogHolder owner;

    public OptionDismissListener(DialogHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
