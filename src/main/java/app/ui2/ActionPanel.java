/*
 * Holds six image views, a layout and the shared ImageBindingHandler so that click listeners such
 * as ActionClickListener and ControllerClickListener can reach them through one reference.
 */
package app.ui2;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

public class ActionPanel {
    public ImageView firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage;
    public RelativeLayout layout;
    public ImageBindingHandler controller;

    /**
     * The images arrive odd-numbered first, then even-numbered: the second argument lands in
     * thirdImage and the fourth in secondImage, so callers must pass them in that order.
     */
    public ActionPanel(ImageView image1, ImageView image3,ImageView image5,
                       ImageView image2,ImageView image4, ImageView image6,
                       RelativeLayout layout, ImageBindingHandler controller) {
        this.controller = controller;
        this.firstImage = image1;
        this.secondImage = image2;
        this.thirdImage = image3;
        this.fourthImage = image4;
        this.fifthImage = image5;
        this.sixthImage = image6;
        this.layout = layout;
    }
}
