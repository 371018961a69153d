/*
 * Tracks a task in four parts, each with a done flag and an image. checkAllDone binds doneImage
 * through the controller only when all four flags are true. ButtonShowPanelListener, B and C each
 * show partTwoImage, partThreeImage or partFourImage, set the matching flag, and then call
 * checkAllDone.
 */
package app.learn.view;

import android.graphics.Rect;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;
import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

public class LevelPanelHolder {
    public ImageBindingHandler controller;
    public RelativeLayout layout;
    public Button button1, button2, button3, button4, button5, button6, button7, button8;
    public ImageView image1, image2, image3, image4, doneImage, partOneImage, partTwoImage, partThreeImage, partFourImage;

    /**
     * All four start false in the constructor; because checkAllDone tests their conjunction, parts
     * may finish in any order.
     */
    public boolean partOneDone, partTwoDone, partThreeDone, partFourDone;

    /**
     * The parameter order is button5 to button8 first, then button1 to button4, so callers must
     * pass the buttons in that order or the fields get swapped.
     */
    public LevelPanelHolder(ImageView image1, ImageView image2, ImageView image3, ImageView image4,
                     Button button5, Button button6, Button button7, Button button8,
                     Button button1, Button button2, Button button3, Button button4,
                     ImageView doneImage, ImageView partOneImage, ImageView partTwoImage, ImageView partThreeImage,
                     ImageView partFourImage, RelativeLayout layout, LevelLearnActivity controller) {
        new Rect();

        partOneDone = false;
        partTwoDone = false;
        partThreeDone = false;
        partFourDone = false;

        this.controller = controller;

        this.button1 = button1;
        this.button5 = button5;

        this.button2 = button2;
        this.button6 = button6;

        this.button3 = button3;
        this.button7 = button7;

        this.button4 = button4;
        this.button8 = button8;

        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;

        this.layout = layout;
        this.doneImage = doneImage;
        this.partOneImage = partOneImage;
        this.partTwoImage = partTwoImage;
        this.partThreeImage = partThreeImage;
        this.partFourImage = partFourImage;
    }

    /**
     * Meant to be called after each flag is set. No flag is ever reset here, so once all four are
     * true, every later call binds doneImage again.
     */
    public void checkAllDone() {
        if (partOneDone && partTwoDone && partThreeDone && partFourDone) {
            controller.bindImage(doneImage);
        }
    }
}
