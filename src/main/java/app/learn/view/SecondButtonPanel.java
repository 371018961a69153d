package app.learn.view;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

/**
 * Two-button level, the learn copy of app.ui2.PanelHolder. SecondPanelClickListener2 binds image,
 * the right answer, through controller.
 */
public class SecondButtonPanel {
    public Button primaryButton, secondaryButton;
    public ImageView image;
    public RelativeLayout layout;
    public ImageBindingHandler controller;

    public SecondButtonPanel(Button primaryButton, Button secondaryButton, ImageView image, RelativeLayout layout, ImageBindingHandler controller) {
        this.controller = controller;
        this.image = image;
        this.layout = layout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
