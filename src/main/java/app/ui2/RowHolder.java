/*
 * Groups two buttons, two images, a layout and the controller shared by RevealClickListener and
 * ShowPanelClickListener.
 */
package app.ui2;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;
import com.example.kidsbraintest.activity.expert.LevelExpertActivity;

public class RowHolder {
    public Button firstButton, secondButton;
    public ImageView firstImage, secondImage;
    public RelativeLayout layout;
    public ImageBindingHandler controller;

    /**
     * The controller parameter is typed as LevelExpertActivity but stored as an
     * ImageBindingHandler, so callers must pass that activity while the listeners see only the
     * handler interface.
     */
    public RowHolder(Button button1, Button button2, ImageView image1, ImageView image2,
                     RelativeLayout layout, LevelExpertActivity controller) {
        this.controller = controller;
        this.firstButton = button1;
        this.secondButton = button2;
        this.layout = layout;
        this.firstImage = image1;
        this.secondImage = image2;
    }
}
