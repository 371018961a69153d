/*
 * Holds what ButtonCheckWordListener needs to grade a typed word. That is the context for reading
 * the string resource, the input view, the check button to disable on success, and the image2 and
 * image1 views it binds or unbinds.
 */
package app.learn.view;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.ImageBindingHandler;

public class WordCheckHolder {
    public Context context;
    public ImageBindingHandler controller;
    public Button checkButton;
    public TextView wordInput;
    public RelativeLayout layout;
    public ImageView image1, image2;

    /**
     * The parameters take image2 before image1, so callers must pass them in that order.
     */
    public WordCheckHolder(Context context, TextView wordInput, Button checkButton, ImageView image2,
                        ImageView image1, RelativeLayout layout, ImageBindingHandler controller) {
        this.context = context;
        this.controller = controller;
        this.wordInput = wordInput;
        this.checkButton = checkButton;
        this.image1 = image1;
        this.image2 = image2;
        this.layout = layout;
    }
}
