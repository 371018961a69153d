/*
 * Plain holder for level 35. setupLevel35 passes it buttons 1, 2, 3 and 5 with marks 1, 2, 3 and
 * 5, while button 4 and mark 4 go to a PanelHolder. Four listeners each read one view and mark
 * pair from these fields and report through callback.
 */
package app.learn.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

/**
 * Four wrong choices of a level, each with its own mark: a tap on checkView, hintView, redoView or
 * resetView unbinds checkImage, hintImage, redoImage or resetImage. The level's right answer
 * comes from another holder.
 */
public class SlotControlsHolder {
    public View checkView, hintView, redoView, resetView;
    public ImageView checkImage, hintImage, redoImage, resetImage;
    public RelativeLayout layout;
    /**
     * The activity that built the holder; its unbindImage gives the wrong-answer feedback.
     */
    public ImageBindingHandler callback;

    public SlotControlsHolder(View checkView, View hintView, View redoView, View resetView, ImageView checkImage, ImageView hintImage,
                              ImageView redoImage, ImageView resetImage, RelativeLayout layout, ImageBindingHandler callback) {
        this.checkView = checkView;
        this.hintView = hintView;
        this.redoView = redoView;
        this.resetView = resetView;
        this.checkImage = checkImage;
        this.hintImage = hintImage;
        this.redoImage = redoImage;
        this.resetImage = resetImage;
        this.layout = layout;
        this.callback = callback;
    }
}
