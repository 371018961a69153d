/*
 * Groups eight image views, a container and a callback for one slot layout. The slot click
 * listeners read from it and pass imageF, imageG or imageH to callback.unbindImage.
 */
package app.learn.view;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;
import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

public class SlotLayout {

    public ImageBindingHandler callback;
    public ImageView imageA;
    public ImageView imageB;
    public ImageView imageC;
    public ImageView imageD;
    public ImageView imageE;
    public ImageView imageF;
    public ImageView imageG;
    public ImageView imageH;
    public RelativeLayout container;

    /**
     * The callback parameter is typed LevelLearnActivity but stored as an ImageBindingHandler, so
     * only that activity can build this holder.
     */
    public SlotLayout(ImageView imageA, ImageView imageB, ImageView imageC, ImageView imageD, ImageView imageE, ImageView imageF, ImageView imageG, ImageView imageH, RelativeLayout container, LevelLearnActivity callback) {
        this.callback = callback;

        this.imageA = imageA;
        this.imageE = imageE;

        this.imageB = imageB;
        this.imageF = imageF;

        this.imageC = imageC;
        this.imageG = imageG;

        this.imageD = imageD;
        this.imageH = imageH;

        this.container = container;
    }
}
