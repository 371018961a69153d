/*
 * On click, sets the owner's closeRequested flag and only then calls finishPanel, so the flag is
 * already true during that call.
 */
package app.learn.view;

import android.view.View;

public class CloseClickListener2 implements View.OnClickListener {
    public final DialogHolder owner;

    public CloseClickListener2(DialogHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.closeRequested = true;
        owner.finishPanel();
    }
}
