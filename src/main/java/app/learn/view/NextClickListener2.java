/*
 * Each click unbinds the owning AnswerHolder's sixthImage through its gameController, whatever
 * view was clicked.
 */
package app.learn.view;

import android.view.View;

public class NextClickListener2 implements View.OnClickListener {
    public final AnswerHolder owner;

    public NextClickListener2(AnswerHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.gameController.unbindImage(owner.sixthImage);
    }
}
