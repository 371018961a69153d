package app.learn.view;

import android.view.View;

// Listener de clic que aplica unbindImage a la tarjeta H de CardsHolderB.
public class ClearClickListener implements View.OnClickListener {

    public final CardsHolderB owner;

    // Constructor que recibe el holder con todas las tarjetas.
    public ClearClickListener(CardsHolderB owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Unbinds card H through whichever controller the holder has when the tap arrives.
        owner.controller.unbindImage(owner.cardH);
    }
}
