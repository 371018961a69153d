/*
 * Builds a running sum from six buttons, each adding the integer parsed from its own label. After
 * each press the sum is shown on a display button, and checkTarget parses that text back and binds
 * the image when it equals exactly 69. The sum starts at 0, is shared by all six listeners, and is
 * never reset.
 */
package app.ui2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.ui.ImageBindingHandler;

public class NumberPadBinder {
    /**
     * The display field holds the constructor's first argument, buttonEnter, and it serves only as
     * the readout for the sum.
     */
    public Button buttonOne, buttonTwo, buttonThree, buttonFour, buttonFive, buttonSix, display;
    public ImageView image;
    /**
     * With labels that are all positive, once the sum passes 69 it can never equal 69 again, so
     * the image cannot be bound after that.
     */
    public int value = 0;
    public ImageBindingHandler controller;

    public NumberPadBinder(Button buttonEnter, Button buttonOne, Button buttonTwo, Button buttonThree, Button buttonFour, Button buttonFive, Button buttonSix, ImageView image, ImageBindingHandler controller) {
        this.controller = controller;
        this.image = image;
        this.display = buttonEnter;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.buttonSix = buttonSix;
    }

    /**
     * This parses the display text rather than reading value, so it relies on setText having been
     * called just before. A display text that is not an integer throws NumberFormatException here.
     */
    public void checkTarget() {
        int valueEntered = Integer.parseInt(display.getText().toString());
        if (valueEntered == 69) {
            controller.bindImage(image);
        }
    }

    /**
     * The try only covers attaching the listeners. A label that cannot be parsed throws later,
     * inside the click handler, and is not caught here.
     */
    public void bindButtons() {
        try {
            buttonOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, with value at 60 and this button labelled 9, the sum becomes
                    // 69, the display shows 69, and checkTarget binds the image.
                    value = value + Integer.parseInt(buttonOne.getText().toString());
                    display.setText("" + value);
                    checkTarget();
                }
            });

            buttonTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = value + Integer.parseInt(buttonTwo.getText().toString());
                    display.setText("" + value);
                    checkTarget();
                }
            });

            buttonThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = value + Integer.parseInt(buttonThree.getText().toString());
                    display.setText("" + value);
                    checkTarget();
                }
            });

            buttonFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = value + Integer.parseInt(buttonFour.getText().toString());
                    display.setText("" + value);
                    checkTarget();
                }
            });

            buttonFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = value + Integer.parseInt(buttonFive.getText().toString());
                    display.setText("" + value);
                    checkTarget();
                }
            });

            buttonSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    value = value + Integer.parseInt(buttonSix.getText().toString());
                    display.setText("" + value);
                    checkTarget();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
