/*
 * On click, sets the owner's firstPairReady flag and makes imageK visible before calling
 * resetAfterDelay, so that call sees both updates already applied.
 */
package app.learn.view;

import android.view.View;

public class ReviewClickListener implements View.OnClickListener {
    public final PairSequenceChecker owner;

    public ReviewClickListener(PairSequenceChecker pairSequenceChecker) {
        this.owner = pairSequenceChecker;
    }

    @Override
    public void onClick(View v) {
        owner.firstPairReady = true;
        owner.imageK.setVisibility(View.VISIBLE);
        owner.resetAfterDelay();
    }
}
