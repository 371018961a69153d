package app.learn.view;

import android.view.View;

/**
 * Listener de clic que aplica unbindImage a la octava imagen de SlotHolder.
 */
public class ExitClickListener implements View.OnClickListener {

    public final SlotHolder owner;

    /** Constructor que recibe el contenedor compartido con todas las vistas. */
    public ExitClickListener(SlotHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Unbinds the SlotHolder's eighth image through the gameController, read when the tap
        // arrives.
        owner.gameController.unbindImage(owner.eighthImage);
    }
}
