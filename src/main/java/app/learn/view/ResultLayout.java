/*
 * Holds image views, three buttons, a container and an ImageBindingHandler callback for one
 * layout; FirstToggleClickListener reads imageF and callback from it.
 */
package app.learn.view;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

public class ResultLayout {

    public ImageBindingHandler callback;
    public Button buttonI;
    public Button buttonJ;
    public Button buttonK;
    public ImageView imageA;
    public ImageView imageB;
    public ImageView imageC;
    public ImageView imageD;
    public ImageView imageE;
    public ImageView imageF;
    /**
     * The constructor does not set imageG or imageH, so they stay null until something assigns
     * them.
     */
    public ImageView imageG;
    public ImageView imageH;

    public RelativeLayout container;

    /**
     * Parameter order differs from field order: imageA and imageB come first, then the three
     * buttons, then imageC through imageF.
     */
    public ResultLayout(ImageView imageA, ImageView imageB, Button buttonI, Button buttonJ, Button buttonK, ImageView imageC, ImageView imageD, ImageView imageE, ImageView imageF, RelativeLayout container, ImageBindingHandler callback) {
        this.callback = callback;

        this.imageA = imageA;
        this.imageC = imageC;
        this.buttonI = buttonI;

        this.imageD = imageD;
        this.buttonJ = buttonJ;

        this.imageE = imageE;
        this.buttonK = buttonK;

        this.imageF = imageF;
        this.imageB = imageB;

        this.container = container;
    }
}
