package app.learn.view;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

/**
 * Encapsula las referencias a ocho tarjetas, su contenedor y el controlador de imagenes.
 */
public class CardsHolderB {
    // Controlador que aplica bindImage/unbindImage a las tarjetas.
    public ImageBindingHandler controller;
    // Las ocho tarjetas.
    public ImageView cardA, cardB, cardC, cardD, cardE, cardF, cardG, cardH;
    // Contenedor de las tarjetas.
    public RelativeLayout layout;

    /** Constructor que recibe las vistas y el controlador. */
    public CardsHolderB(final ImageView cardA, final ImageView cardB, final ImageView cardC, final ImageView cardD, final ImageView cardE, final ImageView cardF, final ImageView cardG, final ImageView cardH, final RelativeLayout layout, final ImageBindingHandler controller) {

        // References are kept as given, without null checks. All fields are public and mutable, so
        // the order of these assignments has no effect and any of them may be replaced later.
        this.controller = controller;

        this.cardA = cardA;
        this.cardE = cardE;
        this.cardB = cardB;
        this.cardF = cardF;
        this.cardC = cardC;
        this.cardG = cardG;
        this.cardD = cardD;
        this.cardH = cardH;
        this.layout = layout;
    }
}
