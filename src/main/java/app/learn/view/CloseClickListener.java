package app.learn.view;

import android.view.View;

// Listener de clic que aplica unbindImage a la quinta imagen de AnswerHolder.
public class CloseClickListener implements View.OnClickListener {

    public final AnswerHolder owner;

    // Constructor que recibe el holder con las imagenes.
    public CloseClickListener(AnswerHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Unbinds the AnswerHolder's fifth image through its gameController, read when the tap
        // arrives.
        owner.gameController.unbindImage(owner.fifthImage);
    }
}
