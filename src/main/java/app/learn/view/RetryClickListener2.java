/*
 * Each click binds the owning AnswerHolder's fourthImage through its gameController, ignoring
 * which view was clicked.
 */
package app.learn.view;

import android.view.View;

public class RetryClickListener2 implements View.OnClickListener {
    public final AnswerHolder owner;

    public RetryClickListener2(AnswerHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.gameController.bindImage(owner.fourthImage);
    }
}
