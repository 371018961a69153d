/*
 * On click, sets the owner's secondPairMatched flag and makes imageJ visible, and only then calls
 * resetAfterDelay, so both changes are in place during that call.
 */
package app.learn.view;

import android.view.View;

public class PanelOpenListener implements View.OnClickListener {
    public final PairSequenceChecker owner;

    public PanelOpenListener(PairSequenceChecker pairSequenceChecker) {
        this.owner = pairSequenceChecker;
    }

    @Override
    public void onClick(View v) {
        owner.secondPairMatched = true;
        owner.imageJ.setVisibility(View.VISIBLE);
        owner.resetAfterDelay();
    }
}
