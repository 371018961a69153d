package app.learn.view;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

/*
 * a dependent class which holds information about the image views and layout views
 * for the LevelLearnActivity
 *
 * */
public class ImageSlotsHolderA {
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    public ImageView image4;
    public ImageView image5;
    public ImageView image6;
    public ImageView image7;
    public ImageView image8;
    public RelativeLayout layout;

    // handler that binds and unbinds the images
    public ImageBindingHandler callback;

    /**
     * Each imageViewN fills imageN, and the order of assignment does not matter. The fields stay
     * public and mutable, so later replacements are seen by every user of this holder.
     */
    public ImageSlotsHolderA(ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, RelativeLayout relativeLayout, ImageBindingHandler imageBindingHandler) {
        callback = imageBindingHandler;
        image1 = imageView1;
        image5 = imageView5;
        image2 = imageView2;
        image6 = imageView6;
        image3 = imageView3;
        image7 = imageView7;
        image4 = imageView4;
        image8 = imageView8;
        layout = relativeLayout;
    }

}
