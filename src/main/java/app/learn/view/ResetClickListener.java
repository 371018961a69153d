package app.learn.view;

import android.view.View;

// Listener de clic que aplica unbindImage a la tarjeta F de CardsHolderD.
public class ResetClickListener implements View.OnClickListener {

    public final CardsHolderD owner;

    // Constructor que recibe el holder con todas las tarjetas.
    public ResetClickListener(CardsHolderD owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Unbinds card F. The controller is looked up on every tap, so a replaced one is used.
        owner.controller.unbindImage(owner.cardF);
    }
}
