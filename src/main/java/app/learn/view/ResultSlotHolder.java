/*
 * Groups eight images, a container and the activity as ImageBindingHandler; HintClickListener2
 * reaches eighthImage and gameController through it.
 */
package app.learn.view;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;
import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

public class ResultSlotHolder {
    public ImageBindingHandler gameController;
    public ImageView firstImage;
    public ImageView secondImage;
    public ImageView thirdImage;
    public ImageView fourthImage;
    public ImageView fifthImage;
    public ImageView sixthImage;
    public ImageView seventhImage;
    public ImageView eighthImage;
    public RelativeLayout container;

    /**
     * Parameters come in the order first, third, seventh, fifth, second, fourth, eighth, sixth,
     * which is neither numeric nor the order SlotHolder uses; since all are ImageViews, a call
     * copied from one holder to the other compiles but swaps images.
     */
    public ResultSlotHolder(ImageView firstImage, ImageView thirdImage, ImageView seventhImage,
                            ImageView fifthImage, ImageView secondImage, ImageView fourthImage,
                            ImageView eighthImage, ImageView sixthImage, RelativeLayout container, LevelLearnActivity gameController) {
        this.gameController = gameController;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage=sixthImage;
        this.seventhImage=seventhImage;
        this.eighthImage=eighthImage;
        this.container=container;
    }
}
