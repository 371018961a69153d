/*
 * Pairs seven buttons with seven images by position and routes each click to the shared
 * ImageBindingHandler. Six pairs unbind their image on every click. The fifth pair binds its image
 * and disables its own button first, so it fires at most once. Nothing is wired until
 * bindListeners runs.
 */
package app.ui2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

public class ControlBinder {
    public RelativeLayout layout;
    public ImageView firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage, seventhImage;
    public Button firstButton, secondButton, thirdButton, fourthButton, fifthButton, sixthButton, seventhButton;
    public ImageBindingHandler controller;

    public ControlBinder(Button button1, Button button2, Button button3, Button button4, Button button5, Button button6, Button button7,
                         ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5, ImageView image6, ImageView image7,
                         RelativeLayout layout, ImageBindingHandler controller) {
        this.controller = controller;
        this.layout = layout;
        this.firstButton = button1;
        this.secondButton = button2;
        this.thirdButton = button3;
        this.fourthButton = button4;
        this.fifthButton = button5;
        this.sixthButton = button6;
        this.seventhButton = button7;
        this.firstImage = image1;
        this.secondImage = image2;
        this.thirdImage = image3;
        this.fourthImage = image4;
        this.fifthImage = image5;
        this.sixthImage = image6;
        this.seventhImage = image7;
    }

    /**
     * The listeners read the fields when a click happens, so the images and controller in place at
     * that moment decide the effect.
     */
    public void bindListeners() {
        // A failure while attaching, such as a null button, is printed and leaves the later
        // buttons unwired.
        try {
            firstButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.unbindImage(firstImage);
                }
            });
            secondButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.unbindImage(secondImage);
                }
            });
            thirdButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.unbindImage(thirdImage);
                }
            });
            fourthButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.unbindImage(fourthImage);

                }
            });
            fifthButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabling before binding means an Android button stops delivering clicks, so
                    // the fifth image can be bound only once through this button.
                    fifthButton.setEnabled(false);
                    controller.bindImage(fifthImage);

                }
            });
            sixthButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.unbindImage(sixthImage);
                }
            });
            seventhButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.unbindImage(seventhImage);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
