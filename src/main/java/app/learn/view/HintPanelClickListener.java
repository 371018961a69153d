/*
 * On click, marks the owner's thirdPairReady flag and shows imageM, then calls resetAfterDelay, so
 * both changes are in place before that call.
 */
package app.learn.view;

import android.view.View;

public class HintPanelClickListener implements View.OnClickListener {
    public final PairSequenceChecker owner;

    public HintPanelClickListener(PairSequenceChecker pairSequenceChecker) {
        this.owner = pairSequenceChecker;
    }

    @Override
    public void onClick(View v) {
        owner.thirdPairReady = true;
        owner.imageM.setVisibility(View.VISIBLE);
        owner.resetAfterDelay();
    }
}
