/*
 * Bundles eight image views, a layout and an ImageBindingHandler so that a click listener can
 * reach all of them through one owner reference. ButtonHintListener reads only image8 and the
 * controller. The constructor just stores its arguments, so the order of the assignments has no
 * effect.
 */
package app.learn.view;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

public class HintButtonsHolder {
    public ImageBindingHandler controller;
    public RelativeLayout layout;
    public ImageView image1, image2, image3, image4, image5, image6, image7, image8;

    public HintButtonsHolder(ImageView image1, ImageView image2, ImageView image3, ImageView image4,
                 ImageView image5, ImageView image6, ImageView image7, ImageView image8, RelativeLayout layout, ImageBindingHandler controller) {
        this.controller = controller;
        this.image1 = image1;
        this.image5 = image5;
        this.image2 = image2;
        this.image6 = image6;
        this.image3 = image3;
        this.image7 = image7;
        this.image4 = image4;
        this.image8 = image8;
        this.layout = layout;
    }
}
