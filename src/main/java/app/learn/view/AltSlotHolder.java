/*
 * Plain holder with no logic of its own: setupLevel20 fills it with button1 and the wrong mark,
 * and AltSlotClickListener reads its public fields.
 */
package app.learn.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

/**
 * One wrong choice of a level: a tap on altView makes AltSlotClickListener unbind altImage, its
 * wrong mark, through callback. The level's right answer comes from another holder.
 */
public class AltSlotHolder {
    public View altView;
    public ImageView altImage;
    public RelativeLayout layout;
    /**
     * The activity that built the holder; its unbindImage gives the wrong-answer feedback.
     */
    public ImageBindingHandler callback;

    public AltSlotHolder(View altView, ImageView altImage, RelativeLayout layout, ImageBindingHandler callback) {
        this.altView = altView;
        this.altImage = altImage;
        this.layout = layout;
        this.callback = callback;
    }
}
