package app.learn.view;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;
import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

/*
 * a dependent class which holds information about image views and layout views
 * for the LevelLearnActivity
 *
 * */
public class LearnViewsHolder {
    /**
     * All eight image fields are final and set once by the constructor. image1 is declared last
     * but filled the same way.
     */
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ImageView image5;
    public final ImageView image6;
    public final ImageView image7;
    public final ImageView image8;
    // handler that binds and unbinds the images
    public ImageBindingHandler activity;
    public RelativeLayout layout;
    public final ImageView image1;

    // inheritor (Level Learn Activity) of the ImageBindingHandler interface
    public LearnViewsHolder(ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5, ImageView image6, ImageView image7, ImageView image8, RelativeLayout relativeLayout, LevelLearnActivity learnActivity) {
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        layout = relativeLayout;
        this.image1 = image1;
        // The activity is kept only as an ImageBindingHandler, so holder users reach it for bind
        // and unbind calls without a cast.
        activity = learnActivity;
    }
}
