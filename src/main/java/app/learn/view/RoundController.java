/*
 * Holds the level 40 state. The two listeners share one instance; each sets its own flag and then
 * calls evaluate, which redraws both marks and decides the result from the flags alone.
 */
package app.learn.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

/**
 * Two switches that must both be pressed. ConfirmClickListener sets confirmed and
 * RestartClickListener restarted; each then calls evaluate().
 */
public class RoundController {
    public View confirmView;
    public View restartView;
    public ImageView confirmMark;
    public ImageView restartMark;
    public ImageView rightImage;
    public RelativeLayout layout;
    public ImageBindingHandler controller;
    /**
     * The flags only ever go from false to true; nothing in this class clears them.
     */
    public boolean confirmed = false;
    public boolean restarted = false;

    public RoundController(View confirmView, View restartView, ImageView confirmMark, ImageView restartMark, ImageView rightImage,
                           RelativeLayout layout, ImageBindingHandler controller) {
        this.confirmView = confirmView;
        this.restartView = restartView;
        this.confirmMark = confirmMark;
        this.restartMark = restartMark;
        this.rightImage = rightImage;
        this.layout = layout;
        this.controller = controller;
    }

    /** Shows the mark of each pressed switch, and binds rightImage once both are pressed. */
    public void evaluate() {
        // Marks are only ever made visible, so a second press of the same switch changes nothing
        // on screen.
        if (confirmed) {
            confirmMark.setVisibility(View.VISIBLE);
        }
        if (restarted) {
            restartMark.setVisibility(View.VISIBLE);
        }
        // Every call with both flags set calls bindImage again, so a press after the level is
        // solved repeats it.
        if (confirmed && restarted) {
            controller.bindImage(rightImage);
        }
    }
}
