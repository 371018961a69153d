/*
 * Dismisses the owning DialogHolder each time the view it is attached to is clicked.
 */
package app.learn.view;

import android.view.View;

public class ChoiceCloseListener implements View.OnClickListener {
    public final DialogHolder owner;

    public ChoiceCloseListener(DialogHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
