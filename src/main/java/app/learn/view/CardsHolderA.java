/*
 * Holds references to eight card ImageViews, their RelativeLayout container and the
 * ImageBindingHandler, so that code given one CardsHolderA object can reach all of them. The
 * constructor only stores its arguments and does no layout work.
 */
package app.learn.view;

import android.graphics.Rect;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

/**
 * Agrupa ocho tarjetas, su contenedor y el controlador de imagenes.
 */
public class CardsHolderA {
    /**
     * Handler whose bindImage and unbindImage calls act on the cards; it is stored exactly as
     * passed, with no null check.
     */
    public ImageBindingHandler controller;
    public ImageView cardA, cardB, cardC, cardD, cardE, cardF, cardG, cardH;
    public RelativeLayout layout;

    /** Constructor completo que captura cada tarjeta y el layout principal. */
    public CardsHolderA(final ImageView cardA, final ImageView cardB, final ImageView cardC, final ImageView cardD, final ImageView cardE, final ImageView cardF, final ImageView cardG, final ImageView cardH, final RelativeLayout layout, final ImageBindingHandler controller) {
        Rect imageRect = new Rect();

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
