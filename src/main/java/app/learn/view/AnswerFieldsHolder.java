package app.learn.view;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.ImageBindingHandler;

/*
 * a dependent class which holds information about the context,
 * the image views, layout view, numbers for the first and second integers
 * and the reference to the ImageBindingHandler interface
 *
 * */
public class AnswerFieldsHolder {
    public Button button1;
    public Button button2;
    // links to the numbers (first and second integers)
    public TextView nineField;
    public TextView sevenField;
    public Context context;
    public boolean nineDone = false;
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    public ImageView image4;
    public RelativeLayout layout;
    public boolean sevenDone = false;

    // handler that binds and unbinds the images
    public ImageBindingHandler callback;

    /**
     * field1 is the seven field and field2 the nine field. answer7Image fills image1, which the
     * watchers unbind on wrong input, and answer9Image fills image2, which they bind once both
     * answers are correct. altImageRetry and altImage8 land in image3 and image4, the reverse of
     * parameter order. context must be an Activity for the watchers' cast.
     */
    public AnswerFieldsHolder(Context context, final TextView field1, final TextView field2, Button leftAddButton, Button rightAddButton, ImageView answer9Image, ImageView answer7Image, ImageView altImage8, ImageView altImageRetry, RelativeLayout relativeLayout, ImageBindingHandler imageBindingHandler) {
        this.context = context;
        callback = imageBindingHandler;
        sevenField = field1;
        nineField = field2;
        button1 = leftAddButton;
        button2 = rightAddButton;
        image1 = answer7Image;
        image2 = answer9Image;
        image4 = altImage8;
        image3 = altImageRetry;
        layout = relativeLayout;
    }
}
