/*
 * Plain holder that groups four text views, four image views paired with them by letter, their
 * container and an ImageBindingHandler callback, so listeners can reach them all through one
 * object. It has no behaviour, and every field is public and can be reassigned.
 */
package app.learn.view;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.ImageBindingHandler;

public class QuestionLayout {

    public ImageBindingHandler callback;
    public TextView textA;
    public TextView textB;
    public TextView textC;
    public TextView textD;
    public ImageView imageA;
    public ImageView imageB;
    public ImageView imageC;
    public ImageView imageD;

    public RelativeLayout container;

    /**
     * Texts come first and images second in the argument list; all the views in each group share a
     * type, so swapped arguments still compile.
     */
    public QuestionLayout(TextView textA, TextView textB, TextView textC, TextView textD, ImageView imageA, ImageView imageB, ImageView imageC, ImageView imageD, RelativeLayout container, ImageBindingHandler callback) {
        this.callback = callback;
        this.textA = textA;
        this.imageA = imageA;

        this.textB = textB;
        this.imageB = imageB;

        this.textC = textC;
        this.imageC = imageC;

        this.textD = textD;
        this.imageD = imageD;

        this.container = container;
    }
}
