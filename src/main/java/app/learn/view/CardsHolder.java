package app.learn.view;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

/**
 * Contiene las referencias a ocho tarjetas (A–H), su contenedor y el controlador de imagenes.
 */
public class CardsHolder {
    // Las ocho tarjetas.
    public final ImageView cardA, cardB, cardC, cardD, cardE, cardF, cardG, cardH;
    // Contenedor de las tarjetas.
    public RelativeLayout layout;
    // Controlador que aplica bindImage/unbindImage a las tarjetas.
    public ImageBindingHandler controller;

    // Constructor principal: recibe todas las vistas, el layout y el controlador.
    public CardsHolder(final ImageView cardA, final ImageView cardB, final ImageView cardC, final ImageView cardD, final ImageView cardE, final ImageView cardF, final ImageView cardG, final ImageView cardH, final RelativeLayout layout, final ImageBindingHandler controller) {
        // Stores the given references as they are, with no null check. The eight cards are final,
        // so this is the only place they are set. The layout and controller stay public and can be
        // replaced later.
        this.cardA = cardA;
        this.cardB = cardB;
        this.cardC = cardC;
        this.cardD = cardD;
        this.cardE = cardE;
        this.cardF = cardF;
        this.cardG = cardG;
        this.cardH = cardH;
        this.layout = layout;
        this.controller = controller;
    }
}
