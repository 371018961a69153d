/*
 * Groups the name field, submit button, two images and a container for NameCheckClickListener,
 * with the activity stored as the ImageBindingHandler it calls.
 */
package app.learn.view;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.ImageBindingHandler;
import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

public class NameInputHolder {
    public ImageBindingHandler gameController;
    public TextView nameField;
    public Button submitButton;
    public ImageView firstImage;
    public ImageView secondImage;
    public RelativeLayout container;

    /**
     * secondImage comes before firstImage in this parameter list; storing a LevelLearnActivity in
     * an ImageBindingHandler field means the activity type must implement that type.
     */
    public NameInputHolder(TextView nameField, Button submitButton,
                           ImageView secondImage, ImageView firstImage,
                           RelativeLayout container, LevelLearnActivity gameController) {
        this.gameController = gameController;
        this.nameField = nameField;
        this.submitButton = submitButton;
        this.firstImage = firstImage;
        this.secondImage=secondImage;
        this.container = container;
    }
}
