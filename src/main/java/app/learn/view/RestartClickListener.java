package app.learn.view;

import android.view.View;

/**
 * Listener que avisa al controlador que se solicitó un reinicio.
 */
public class RestartClickListener implements View.OnClickListener {

    public final RoundController owner;

    /** Constructor con la referencia al controlador. */
    public RestartClickListener(RoundController owner) {
        this.owner = owner;
    }

    /** Marca la bandera de reinicio y delega la evaluación al controlador. */
    @Override
    public void onClick(View v) {
        // Set before evaluate() runs, so the restart request is visible to it. This listener never
        // clears it.
        owner.restarted = true;
        owner.evaluate();
    }
}
