package app.learn.view;

import android.view.View;

// Listener de clic que aplica unbindImage a la tarjeta G de CardsHolderC.
public class NextClickListener implements View.OnClickListener {

    public final CardsHolderC owner;

    // Constructor que recibe el holder con las tarjetas.
    public NextClickListener(CardsHolderC owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Unbinds card G through the holder's controller, read when the tap arrives.
        owner.controller.unbindImage(owner.cardG);
    }
}
