package app.learn.view;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

/*
 * a dependent class which holds information about image views,
 * layout views, and reference to interactive image binding handler interface
 * for the LevelLearnActivity
 *
 * */
public class HintViewsHolder {
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public RelativeLayout layout;

    // handler that binds and unbinds the images
    public ImageBindingHandler callback;

    /**
     * choiceImage becomes image1 and selectionImage becomes image2, the ones the choice listeners
     * bind and unbind. altImage1 and altImage2 fill image3 and image4.
     */
    public HintViewsHolder(ImageView choiceImage, ImageView selectionImage, ImageView altImage1, ImageView altImage2, RelativeLayout relativeLayout, ImageBindingHandler imageBindingHandler) {
        image1 = choiceImage;
        image2 = selectionImage;
        image3 = altImage1;
        image4 = altImage2;
        layout = relativeLayout;
        callback = imageBindingHandler;
    }
}
