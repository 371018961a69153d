/*
 * On click, sets the owner's firstPairMatched flag and shows imageL, then calls resetAfterDelay,
 * so both updates are in place before it runs.
 */
package app.learn.view;

import android.view.View;

public class TipClickListener2 implements View.OnClickListener {
    public final PairSequenceChecker owner;

    public TipClickListener2(PairSequenceChecker pairSequenceChecker) {
        this.owner = pairSequenceChecker;
    }

    @Override
    public void onClick(View v) {
        owner.firstPairMatched = true;
        owner.imageL.setVisibility(View.VISIBLE);
        owner.resetAfterDelay();
    }
}
