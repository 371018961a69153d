/*
 * Holds the state of the level 32 pop-up; five listeners share one instance, and closeRequested is
 * the only state they change. finishPanel does nothing until that flag is true, so the flag has to
 * be set before finishPanel is called.
 */
package app.learn.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

/**
 * A pop-up drawn inside a level, with four buttons that only look like a way out and one real
 * close. The four call dismiss(); the real close sets closeRequested and calls finishPanel().
 */
public class DialogHolder {
    public View panel;
    public ImageView rightImage;
    public ImageView wrongImage;
    public RelativeLayout layout;
    public ImageBindingHandler controller;
    /**
     * Starts false and is never set by this class itself, so finishPanel before a real close press
     * changes nothing.
     */
    public boolean closeRequested = false;

    public DialogHolder(View panel, ImageView rightImage, ImageView wrongImage, RelativeLayout layout, ImageBindingHandler controller) {
        this.panel = panel;
        this.rightImage = rightImage;
        this.wrongImage = wrongImage;
        this.layout = layout;
        this.controller = controller;
    }

    /** A button that does not close the pop-up: a wrong answer. */
    public void dismiss() {
        controller.unbindImage(wrongImage);
    }

    /** Once closeRequested is set, the pop-up goes away and the right mark binds. */
    public void finishPanel() {
        if (closeRequested) {
            // GONE also frees the pop-up's space, so the views under it can take taps again.
            panel.setVisibility(View.GONE);
            controller.bindImage(rightImage);
        }
    }
}
