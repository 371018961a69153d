package app.learn.view;

import android.view.View;

/**
 * Listener de clic que aplica bindImage a la sexta imagen de SlotHolder.
 */
public class FinishClickListener implements View.OnClickListener {

    public final SlotHolder owner;

    /** Constructor que recibe el contenedor con todas las referencias. */
    public FinishClickListener(SlotHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Binds the SlotHolder's sixth image through the gameController, read when the tap
        // arrives.
        owner.gameController.bindImage(owner.sixthImage);
    }
}
