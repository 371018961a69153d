/*
 * Dismisses the owning DialogHolder whenever the view it listens to is clicked.
 */
package app.learn.view;

import android.view.View;

public class OptionCloseListener implements View.OnClickListener {
    public final DialogHolder owner;

    public OptionCloseListener(DialogHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
