package app.learn.view;

import android.view.View;

public class ButtonSubmitListener implements View.OnClickListener {

    public final BoardDragHolder owner;

    public ButtonSubmitListener(BoardDragHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // All four done flags must be true. Otherwise itemImage2 is unbound and submitButton stays
        // enabled for another try.
        if (owner.camDone && owner.girDone && owner.riaDone && owner.hipoDone) {
            owner.submitButton.setEnabled(false);
            owner.callback.bindImage(owner.itemImage1);
        } else {
            owner.callback.unbindImage(owner.itemImage2);
        }
    }
}
