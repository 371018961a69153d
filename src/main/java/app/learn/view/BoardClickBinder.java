/*
 * Holds the four option views, their four marks, the level layout and the answer handler of one
 * learn level, and puts a separate listener on each option. setupLevel37 builds it and calls
 * bindClickListeners in the same statement. Each listener receives this binder and reads its
 * public fields to reach the mark it shows through controller.
 */
package app.learn.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

/**
 * Four-option level of learn mode (not app.ui2.BoardClickBinder). Option N shows mark N: the
 * third is the right answer, the others wrong.
 */
public class BoardClickBinder {
    public View firstView, secondView, thirdView, fourthView;
    public ImageView firstImage, secondImage, thirdImage, fourthImage;
    public RelativeLayout layout;
    public ImageBindingHandler controller;

    public BoardClickBinder(View firstView, View secondView, View thirdView, View fourthView, ImageView firstImage, ImageView secondImage,
                            ImageView thirdImage, ImageView fourthImage, RelativeLayout layout, ImageBindingHandler controller) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.layout = layout;
        this.controller = controller;
    }

    /** Puts the four option listeners on the four option views. */
    public void bindClickListeners() {
        // Until this runs, no option reacts to taps; a second call only replaces the four
        // listeners with new ones.
        firstView.setOnClickListener(new FirstOptionClickListener(this));
        secondView.setOnClickListener(new SecondOptionClickListener(this));
        thirdView.setOnClickListener(new ThirdOptionClickListener(this));
        fourthView.setOnClickListener(new FourthOptionClickListener(this));
    }
}
