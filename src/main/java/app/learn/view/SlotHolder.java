/*
 * Groups eight images, a container and the activity, stored as ImageBindingHandler, so listeners
 * can bind and unbind these images through one object.
 */
package app.learn.view;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;
import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

public class SlotHolder {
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
     * Images arrive in the order first, third, fifth, seventh, second, fourth, sixth, eighth,
     * unlike ResultSlotHolder's; since all are ImageViews a wrong order compiles but swaps images,
     * and the activity must implement ImageBindingHandler to be stored here.
     */
    public SlotHolder(ImageView firstImage, ImageView thirdImage, ImageView fifthImage,
                      ImageView seventhImage, ImageView secondImage, ImageView fourthImage,
                      ImageView sixthImage, ImageView eighthImage, RelativeLayout container, LevelLearnActivity gameController) {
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
