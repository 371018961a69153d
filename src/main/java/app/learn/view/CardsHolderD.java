package app.learn.view;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

/**
 * Agrupa ocho tarjetas, su contenedor y el controlador de imagenes.
 */
public class CardsHolderD {
    // Controlador que aplica bindImage/unbindImage a las tarjetas.
    public ImageBindingHandler controller;
    // Las ocho tarjetas.
    public final ImageView cardA, cardB, cardC, cardD, cardE, cardF, cardG, cardH;
    // Layout que contiene todas las tarjetas.
    public RelativeLayout layout;

    /** Constructor que captura cada tarjeta. */
    public CardsHolderD(final ImageView cardA, final ImageView cardB, final ImageView cardC, final ImageView cardD, final ImageView cardE, final ImageView cardF, final ImageView cardG, final ImageView cardH, final RelativeLayout layout, final ImageBindingHandler controller) {

        // The eight cards are final and set only here. The controller and layout stay public and
        // mutable, and no argument is checked for null.
        this.controller = controller;

        this.cardA = cardA;
        this.cardB = cardB;
        this.cardC = cardC;
        this.cardD = cardD;
        this.cardE = cardE;
        this.cardF = cardF;
        this.cardG = cardG;
        this.cardH = cardH;
        this.layout = layout;
    }
}
