package app.learn.view;

import android.view.View;

// Listener de clic que aplica unbindImage a la tarjeta H de CardsHolderC.
public class TipClickListener implements View.OnClickListener {

    public final CardsHolderC owner;

    // Constructor que recibe el holder con las tarjetas.
    public TipClickListener(CardsHolderC owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Unbinds card H through the holder's controller, read when the tap arrives.
        owner.controller.unbindImage(owner.cardH);
    }
}
