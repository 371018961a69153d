package app.learn.view;

import android.view.View;

// Listener de clic que aplica unbindImage a la cuarta imagen de SlotHolder.
public class RetryClickListener implements View.OnClickListener {

    public final SlotHolder owner;

    // Constructor que recibe el holder con las imagenes.
    public RetryClickListener(SlotHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Unbinds the SlotHolder's fourth image through the gameController, read when the tap
        // arrives.
        owner.gameController.unbindImage(owner.fourthImage);
    }
}
