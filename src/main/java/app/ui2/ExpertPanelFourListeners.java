/*
 * Connects four buttons to an ImageBindingHandler so that each button's click acts on one of four
 * target images. The buttons and targets are handed in through the constructor, and
 * bindClickListeners must be called before clicks have any effect. Only button3 binds an image,
 * into target3; buttons 1, 2 and 4 each unbind their own matching target.
 */
package app.ui2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

public class ExpertPanelFourListeners {
    // Handler for binding/unbinding image logic
    public ImageBindingHandler answerHandler;
    /**
     * Button n and target n are paired by number in bindClickListeners.
     */
    public Button button1, button2, button3, button4;
    public ImageView target1, target2, target3, target4;
    public RelativeLayout container;

    // Constructor to initialize all UI elements and handler
    public ExpertPanelFourListeners(Button button1, Button button2, Button button3, Button button4, ImageView target1, ImageView target2, ImageView target3, ImageView target4, RelativeLayout container, ImageBindingHandler answerHandler) {
        this.answerHandler = answerHandler;
        this.button3 = button3;
        this.button2 = button2;
        this.button1 = button1;
        this.button4 = button4;
        this.target1 = target1;
        this.target2 = target2;
        this.target3 = target3;
        this.target4 = target4;
        this.container = container;
    }

    // Bind click listeners to buttons
    public void bindClickListeners() {
        // Each listener reads its target field when it is clicked, so if a target field is
        // reassigned, later clicks use the new view.
        try {
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answerHandler.unbindImage(target1);
                }
            });
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answerHandler.unbindImage(target2);
                }
            });
            button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This is the only button whose click calls bindImage; the handler decides
                    // what binding does.
                    answerHandler.bindImage(target3);
                }
            });
            button4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answerHandler.unbindImage(target4);
                }
            });
        } catch (Exception e) {
            // An exception thrown here stops the registration of any later buttons, and the method
            // then returns normally.
            e.printStackTrace();
        }
    }
}
