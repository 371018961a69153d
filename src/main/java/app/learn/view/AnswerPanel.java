package app.learn.view;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.ImageBindingHandler;

// Contiene los elementos visuales y el controlador para el panel de respuesta.
public class AnswerPanel {

    // Controlador de imágenes
    public ImageBindingHandler controller;

    // Componentes visuales del panel
    public TextView answerField;   // Texto con la respuesta del usuario
    public Button submitButton;    // Botón para verificar la respuesta
    public ImageView cardC;        // Imagen que se actualiza al acertar
    public ImageView cardA;        // Imagen que se actualiza al equivocarse
    public RelativeLayout layout;  // Contenedor general de la vista del panel

    // Constructor que inicializa los elementos y el controlador de imágenes.
    public AnswerPanel(final TextView answerField, final Button submitButton, final ImageView cardC, final ImageView cardA, final RelativeLayout layout, final ImageBindingHandler controller) {
        // Keeps the given views without null checks. AnswerClickListener reads answerField and
        // disables submitButton on a right answer. It also binds cardC or unbinds cardA through
        // this controller.
        this.controller = controller;
        this.answerField = answerField;
        this.submitButton = submitButton;
        this.cardA = cardA;
        this.cardC = cardC;
        this.layout = layout;
    }
}
