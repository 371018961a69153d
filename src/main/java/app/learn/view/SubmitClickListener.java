package app.learn.view;

import android.view.View;

/**
 * Listener de clic que aplica unbindImage a la segunda imagen de SlotHolder.
 */
public class SubmitClickListener implements View.OnClickListener {

    public final SlotHolder owner;

    /** Constructor con el contenedor de las imagenes. */
    public SubmitClickListener(SlotHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Each tap unbinds the holder's second image through the gameController, read when the tap
        // arrives.
        owner.gameController.unbindImage(owner.secondImage);
    }
}
