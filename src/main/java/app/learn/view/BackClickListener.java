package app.learn.view;

import android.view.View;

// Listener de clic que aplica bindImage a la cuarta imagen de ResultSlotHolder.
public class BackClickListener implements View.OnClickListener {

    public final ResultSlotHolder owner;

    // Constructor que recibe el holder con las imagenes.
    public BackClickListener(ResultSlotHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Binds the ResultSlotHolder's fourth image through its gameController, read when the tap
        // arrives.
        owner.gameController.bindImage(owner.fourthImage);
    }
}
