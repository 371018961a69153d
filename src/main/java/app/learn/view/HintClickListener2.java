/*
 * Each click asks the owning ResultSlotHolder's gameController to unbind its eighthImage,
 * whichever view was clicked.
 */
package app.learn.view;

import android.view.View;

public class HintClickListener2 implements View.OnClickListener {
    public final ResultSlotHolder owner;

    public HintClickListener2(ResultSlotHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.gameController.unbindImage(owner.eighthImage);
    }
}
