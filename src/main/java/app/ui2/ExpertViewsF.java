/*
 * Groups views shared by two listeners. AnswerCheck4ClickListener uses the answer field, imageE,
 * imageH and the handler, while SlideOutTouchListener compares slider with target and hides
 * hideView. The constructor's argument order differs from the field order and starts with target.
 */
package app.ui2;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.ImageBindingHandler;

public class ExpertViewsF {
    public TextView answerText;
    public TextView target;
    public ImageView imageE;
    public ImageView imageH;
    public ImageView hideView;
    public ImageView slider;
    public Button submitButton;
    public ImageBindingHandler handler;

    public ExpertViewsF(TextView target, ImageView hideView, ImageView slider, Button submitButton, TextView answerText, ImageView imageE, ImageView imageH, ImageBindingHandler handler) {
        this.hideView = hideView;
        this.slider = slider;
        this.submitButton = submitButton;
        this.answerText = answerText;
        this.handler = handler;
        this.imageE = imageE;
        this.imageH = imageH;
        this.target = target;
    }
}
