/*
 * Holds two buttons, an image, a layout and the shared controller for listeners such as
 * HintLongClickListener2, which binds this image and disables both buttons.
 */
package app.ui2;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

public class PanelHolder {
    public Button primaryButton, secondaryButton;
    public ImageView image;
    public RelativeLayout layout;
    public ImageBindingHandler controller;

    public PanelHolder(Button primaryButton, Button secondaryButton, ImageView image, RelativeLayout layout, ImageBindingHandler controller) {
        this.controller = controller;
        this.image = image;
        this.layout = layout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
