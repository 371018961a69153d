package app.learn.view;

import android.view.View;

// Listener de clic que aplica bindImage a la tarjeta F de CardsHolderC.
public class HintClickListener implements View.OnClickListener {

    public final CardsHolderC owner;

    // Constructor que recibe el holder con las tarjetas.
    public HintClickListener(CardsHolderC owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Each tap binds card F through the holder's controller, read when the tap arrives.
        owner.controller.bindImage(owner.cardF);
    }
}
