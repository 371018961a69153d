package app.learn.view;

import android.view.View;

// Listener de clic que aplica unbindImage a la segunda imagen de ResultSlotHolder.
public class HomeClickListener implements View.OnClickListener {

    public final ResultSlotHolder owner;

    // Constructor que recibe el holder con las imagenes.
    public HomeClickListener(ResultSlotHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Unbinds the ResultSlotHolder's second image through its gameController, read when the
        // tap arrives.
        owner.gameController.unbindImage(owner.secondImage);
    }
}
