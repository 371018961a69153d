/*
 * Holds four images and an ImageBindingHandler for OptionRetryListener, which binds fourthImage,
 * and ReplayClickListener2, which unbinds thirdImage.
 */
package app.learn.view;

import android.widget.ImageView;

import app.ui.ImageBindingHandler;

public class OptionPanelHolder {
    public ImageBindingHandler gameController;
    public ImageView firstImage;
    public ImageView secondImage;
    public ImageView thirdImage;
    public ImageView fourthImage;
    /**
     * The constructor takes fourthImage before thirdImage, so callers must pass them in that
     * order.
     */
    public OptionPanelHolder(ImageView firstImage, ImageView secondImage, ImageView fourthImage,
                             ImageView thirdImage, ImageBindingHandler gameController) {
        this.gameController = gameController;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage=fourthImage;
    }
}
