package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

/**
 * This wires four option taps to the handler. Only option2 binds an image, into target2. The
 * others unbind target1, target3 and target4, so each view's tap marks its own target and the
 * second view is the answer.
 */
public class ExpertPanelThreeListeners {
    // Handler for binding/unbinding image logic
    public ImageBindingHandler answerHandler;
    public ImageView option1, option2, option3, option4;
    public ImageView target1, target2, target3, target4;
    public RelativeLayout container;

    // Constructor to initialize all UI elements and handler
    public ExpertPanelThreeListeners(ImageView option1, ImageView option2, ImageView option3, ImageView option4, ImageView target1, ImageView target2, ImageView target3, ImageView target4, RelativeLayout container, ImageBindingHandler answerHandler) {
        this.answerHandler = answerHandler;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.target1 = target1;
        this.target2 = target2;
        this.target3 = target3;
        this.target4 = target4;
        this.container = container;
    }

    // Bind click listeners to options
    public void bindClickListeners() {
        // An exception stops the remaining options from being wired and is only printed.
        try {
            option1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answerHandler.unbindImage(target1);
                }
            });
            option3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answerHandler.unbindImage(target3);
                }
            });
            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The option is disabled before binding, so a second tap cannot bind target2
                    // again.
                    option2.setEnabled(false);
                    answerHandler.bindImage(target2);
                }
            });
            option4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answerHandler.unbindImage(target4);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
