/*
 * Counts presses on the level 36 Retry stack. All five button listeners share one instance, whose
 * retry hides buttons from the top down and writes the count into triesText.
 */
package app.learn.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.ImageBindingHandler;

/**
 * Five Retry buttons stacked in one place, the fifth on top. Each press (through a
 * ButtonRetryListener) hides the top one; when the last is gone the level is solved.
 */
public class RetryTarget {
    public Button[] buttons;
    public TextView triesText;
    public ImageView rightImage;
    public RelativeLayout layout;
    public ImageBindingHandler controller;
    /**
     * Presses so far, from 0 to buttons.length; it never goes back down within one instance.
     */
    public int tries = 0;

    public RetryTarget(Button button1, Button button2, Button button3, Button button4, Button button5, TextView triesText,
                       ImageView rightImage, RelativeLayout layout, ImageBindingHandler controller) {
        this.buttons = new Button[] {button1, button2, button3, button4, button5};
        this.triesText = triesText;
        this.rightImage = rightImage;
        this.layout = layout;
        this.controller = controller;
    }

    /** One more try: the top button goes away; the fifth try binds rightImage. */
    public void retry() {
        // Once tries reaches 5, later calls change nothing, so bindImage runs only once.
        if (tries < buttons.length) {
            tries++;
            // Counts from the end: try 1 hides buttons[4], try 2 buttons[3], and try 5 buttons[0];
            // INVISIBLE keeps each button's space, so the stack does not shift.
            buttons[buttons.length - tries].setVisibility(View.INVISIBLE);
            // Shows progress such as "2 / 5".
            triesText.setText(tries + " / " + buttons.length);
            if (tries == buttons.length) {
                controller.bindImage(rightImage);
            }
        }
    }
}
