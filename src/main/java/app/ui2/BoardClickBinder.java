/*
 * Wires four slot views so that each click hands one of four images to an ImageBindingHandler:
 * slot 1 binds image1, while slots 2, 3 and 4 unbind image2, image3 and image4. The constructor
 * only stores references, so nothing is attached until bindClickListeners is called. Calling it
 * again replaces each slot's listener rather than adding another one.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;
import com.example.kidsbraintest.activity.expert.LevelExpertActivity;

public class BoardClickBinder {
    public ImageView slot1;
    public ImageView slot2;
    public ImageView slot3;
    public ImageView slot4;


    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    public ImageView image4;
    public RelativeLayout container;
    /**
     * Declared as the handler interface but assigned from a LevelExpertActivity, so that activity
     * must implement ImageBindingHandler for the constructor to compile.
     */
    public ImageBindingHandler activity;

    public BoardClickBinder(ImageView slot1, ImageView slot2, ImageView slot3, ImageView slot4, ImageView image1, ImageView image2, ImageView image3, ImageView image4, RelativeLayout container, LevelExpertActivity activity) {
        this.activity = activity;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.container = container;
    }

    public void bindClickListeners() {
        try {
            slot4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.unbindImage(image4);
                }
            });
            slot2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.unbindImage(image2);
                }
            });
            // Slot 1 is the only slot whose click binds an image rather than unbinding one.
            slot1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.bindImage(image1);
                }
            });
            slot3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.unbindImage(image3);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
