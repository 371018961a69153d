/*
 * Groups six images, a layout and an ImageBindingHandler so click listeners in this package can
 * act on them: NextClickListener2 unbinds sixthImage and RetryClickListener2 binds fourthImage
 * through gameController.
 */
package app.learn.view;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

public class AnswerHolder {
    /**
     * Not final, like fourthImage, fifthImage and container, so it can be reassigned after
     * construction; the first three images and sixthImage cannot.
     */
    public ImageBindingHandler gameController;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public ImageView fourthImage;
    public ImageView fifthImage;
    public final ImageView sixthImage;
    public RelativeLayout container;

    public AnswerHolder(ImageView firstImage, ImageView secondImage, ImageView thirdImage,
                        ImageView fourthImage, ImageView fifthImage, ImageView sixthImage,
                        RelativeLayout container, ImageBindingHandler gameController) {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage=sixthImage;
        this.container =container;
        this.gameController = gameController;
    }
}
