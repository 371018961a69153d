package app.learn.view;

import android.view.View;

// Listener de clic que aplica unbindImage a la tarjeta H de CardsHolderD.
public class ShowClickListener implements View.OnClickListener {

    public final CardsHolderD owner;

    // Constructor que recibe el holder con todas las tarjetas.
    public ShowClickListener(CardsHolderD owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Unbinds card H through the holder's controller, read when the tap arrives.
        owner.controller.unbindImage(owner.cardH);
    }
}
