/*
 * Plain container that groups eight image views, their root layout and the controller that binds
 * and unbinds images, so listeners can reach all of them through one reference.
 */
package app.learn.view;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

public class LevelButtonHolder {
    public ImageBindingHandler controller;

    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    public ImageView image4;
    public ImageView image5;
    public ImageView image6;
    public ImageView image7;
    public ImageView image8;

    public RelativeLayout rootLayout;

    /**
     * The parameters arrive in the order 1, 3, 5, 7, 2, 4, 6, 8, yet each is stored in the field
     * with the same number, so callers must pass the odd-numbered images first.
     */
    public LevelButtonHolder(ImageView image1,
                             ImageView image3,
                             ImageView image5,
                             ImageView image7,
                             ImageView image2,
                             ImageView image4,
                             ImageView image6,
                             ImageView image8,
                             RelativeLayout rootLayout,
                             ImageBindingHandler controller) {
        this.controller = controller;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.rootLayout = rootLayout;
    }
}
