/*
 * On click, sets the owner's thirdPairMatched flag and shows imageN before calling
 * resetAfterDelay, so both are already updated when that method runs.
 */
package app.learn.view;

import android.view.View;

public class QuestionReviewListener implements View.OnClickListener {
    public final PairSequenceChecker owner;

    public QuestionReviewListener(PairSequenceChecker pairSequenceChecker) {
        this.owner = pairSequenceChecker;
    }

    @Override
    public void onClick(View v) {
        owner.thirdPairMatched = true;
        owner.imageN.setVisibility(View.VISIBLE);
        owner.resetAfterDelay();
    }
}
