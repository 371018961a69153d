package app.learn.view;

import android.view.View;

// Listener para el botón "enviar" del panel de respuesta.
// Evalúa la letra escrita por el usuario.
public class AnswerClickListener implements View.OnClickListener {

    public final AnswerPanel owner;

    // Constructor que recibe el panel de respuesta.
    public AnswerClickListener(AnswerPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Obtiene el texto ingresado y elimina espacios en los extremos.
        String answer = owner.answerField.getText().toString().trim();
        // La respuesta correcta es "d" o "D".
        if (answer.equals("d") || answer.equals("D")) {
            // Only a trimmed "d" or "D" counts, so " d " passes. The button is disabled only here,
            // so wrong answers can be retried.
            owner.submitButton.setEnabled(false);
            owner.controller.bindImage(owner.cardC);
        } else {
            // Respuesta incorrecta: limpia el campo.
            owner.answerField.setText("");
            // Empty or any other text clears the field and unbinds card A, and the button stays
            // enabled.
            owner.controller.unbindImage(owner.cardA);
        }
    }
}
