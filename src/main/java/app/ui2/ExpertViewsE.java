/*
 * Holds the submit button, one image, a layout and the binding handler for SubmitClickListener2,
 * which disables the button and binds that image; the layout is only stored.
 */
package app.ui2;

import android.graphics.Rect;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

public class ExpertViewsE {
    public ImageView image;
    public ImageBindingHandler handler;

    public Button submitButton;
    public RelativeLayout layout;

    public ExpertViewsE(Button submitButton, ImageView image, RelativeLayout layout, ImageBindingHandler handler) {
        new Rect();
        this.handler = handler;
        this.submitButton = submitButton;
        this.layout = layout;
        this.image = image;
    }

}
