/*
 * Holds the answer field, the submit button, two result images, a layout and the controller that
 * InputClickListener reads when checking an answer.
 */
package app.ui2;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.ImageBindingHandler;

public class TextPanel {
    public TextView answerField;
    public Button submitButton;
    public ImageView rightImage, leftImage;
    public RelativeLayout layout;
    public ImageBindingHandler controller;

    /**
     * The right image comes before the left in the argument list, and panelView is stored as
     * answerField, so positional callers must follow this order.
     */
    public TextPanel(TextView panelView, Button submitButton, ImageView rightImage,
                     ImageView leftImage, RelativeLayout layout, ImageBindingHandler controller) {
        this.controller = controller;
        this.answerField = panelView;
        this.submitButton = submitButton;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.layout = layout;
    }
}
