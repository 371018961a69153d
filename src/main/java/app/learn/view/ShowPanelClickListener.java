package app.learn.view;

import android.view.View;

// Listener encargado de mostrar el panel
// cuando el usuario presiona el botón correspondiente.
public class ShowPanelClickListener implements View.OnClickListener {

    public final PairSequenceChecker owner;

    // Constructor que recibe el PairSequenceChecker para acceder a su vista y métodos.
    public ShowPanelClickListener(PairSequenceChecker owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Marca que el panel está visible.
        owner.secondPairReady = true;
        // Hace visible la vista del panel.
        owner.imageI.setVisibility(View.VISIBLE);
        // The flag is set and the panel made visible before resetAfterDelay() is called.
        owner.resetAfterDelay();
    }
}
