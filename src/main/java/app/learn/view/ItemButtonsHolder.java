/*
 * Holds eight image views and the LevelLearnActivity, stored as its ImageBindingHandler.
 * ButtonHintListenerE, ButtonNextItemListener, ButtonNextItemListenerB and ButtonRevealListenerE
 * each take one of image5 to image8 from it and pass that view to bindImage or unbindImage.
 */
package app.learn.view;

import android.widget.ImageView;

import app.ui.ImageBindingHandler;
import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

public class ItemButtonsHolder {
    public ImageBindingHandler controller;
    public ImageView image1, image2, image3, image4, image5, image6, image7, image8;
    public ItemButtonsHolder(ImageView image1, ImageView image2, ImageView image3, ImageView image4,
                             ImageView image5, ImageView image6, ImageView image7, ImageView image8, LevelLearnActivity controller) {
        this.controller = controller;
        this.image1 = image1;
        this.image5 = image5;
        this.image2 = image2;
        this.image6 = image6;
        this.image3 = image3;
        this.image7 = image7;
        this.image4 = image4;
        this.image8 = image8;
    }
}
