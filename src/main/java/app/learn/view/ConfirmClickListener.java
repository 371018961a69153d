package app.learn.view;

import android.view.View;

/**
 * Listener que avisa al controlador que se presionó el botón Confirmar.
 */
public class ConfirmClickListener implements View.OnClickListener {

    // Controlador que recibe el aviso.
    public final RoundController owner;

    // Constructor que recibe la instancia del controlador principal.
    public ConfirmClickListener(RoundController owner) {
        this.owner = owner;
    }

    /** Marca la confirmación y delega la evaluación al controlador. */
    @Override
    public void onClick(View v) {
        // The flag is set before evaluate() runs, so evaluation sees the confirmation. This
        // listener never clears it.
        owner.confirmed = true;
        owner.evaluate();
    }
}
