package app.learn.view;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;
import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

/**
 * Contenedor de ocho tarjetas, su layout y el controlador de imagenes.
 */
public class CardsHolderC {
    // Controlador que aplica bindImage/unbindImage a las tarjetas.
    public ImageBindingHandler controller;
    public ImageView cardA, cardB, cardC, cardD, cardE, cardF, cardG, cardH;
    public RelativeLayout layout;

    /** Constructor que vincula las vistas con su controlador correspondiente. */
    public CardsHolderC(final ImageView cardA, final ImageView cardB, final ImageView cardC, final ImageView cardD, final ImageView cardE, final ImageView cardF, final ImageView cardG, final ImageView cardH, final RelativeLayout layout, final LevelLearnActivity controller) {

        // The activity is stored as the ImageBindingHandler, so LevelLearnActivity must implement
        // it. Cards, layout and controller stay public and mutable, with no null checks.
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
