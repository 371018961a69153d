/*
 * Holds the views SubmitClickListener uses: the submit button it disables and imageB, which it
 * binds through the handler. imageA and the layout are only stored here.
 */
package app.ui2;

import android.graphics.Rect;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

public class ExpertViewsB {

    public ImageBindingHandler handler;

    public Button submitButton;

    public ImageView imageA;

    public ImageView imageB;

    public RelativeLayout layout;

    public ExpertViewsB(Button submitButton, ImageView imageA, ImageView imageB, RelativeLayout layout, ImageBindingHandler handler) {
        new Rect();
        this.handler = handler;
        this.imageA = imageA;
        this.submitButton = submitButton;
        this.layout = layout;
        this.imageB = imageB;
    }

}
