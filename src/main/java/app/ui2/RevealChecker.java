/*
 * Tracks five choices. After construction, call bindClicks once; each choiceN click then shows
 * imageN, sets slotNFilled and runs checkComplete. Once all five flags are true, checkComplete
 * passes image1 to the callback's bindImage. The flags are never reset, so choices count in any
 * order, a repeated click does not count twice, and every click after completion calls bindImage
 * again. The constructor stores a LevelExpertActivity in an ImageBindingHandler field, so that
 * activity implements the interface.
 */
package app.ui2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.kidsbraintest.activity.expert.LevelExpertActivity;

import app.ui.ImageBindingHandler;

public class RevealChecker {


    public Button choice1,choice2,choice3,choice4,choice5;
    public boolean slot1Filled = false;
    public boolean slot2Filled = false;
    public boolean slot3Filled = false;
    public boolean slot4Filled = false;
    public boolean slot5Filled = false;


    public ImageView image1,image2,image3,image4,image5;
    public ImageBindingHandler callback;
    public RelativeLayout container;

    public RevealChecker(Button choice1, Button choice2, Button choice3, Button choice4, Button choice5,
                               ImageView image1,ImageView image2,ImageView image3,ImageView image4,ImageView image5,
                               RelativeLayout container,
                               LevelExpertActivity callback){

        this.callback = callback;
        this.choice1 = choice1;
        this.choice2 = choice2;
        this.choice3 = choice3;
        this.choice4 = choice4;
        this.choice5 = choice5;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.container = container;
    }

    /**
     * Runs after every click, so the click that sets the last missing flag, whichever choice it
     * is, triggers bindImage.
     */
    public void checkComplete() {
        if (slot1Filled && slot2Filled && slot3Filled && slot4Filled && slot5Filled) {

            callback.bindImage(image1);
        }
    }
    
    /**
     * A null choice throws inside the try. The exception is printed, and the choices after it get
     * no listener, so their slots cannot be filled by these clicks and completion cannot happen.
     */
    public void bindClicks() {
        try{
            choice1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image1.setVisibility(View.VISIBLE);
                    slot1Filled = true;
                    checkComplete();
                }
            });

            choice2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image2.setVisibility(View.VISIBLE);
                    slot2Filled = true;
                    checkComplete();
                }
            });

            choice3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image3.setVisibility(View.VISIBLE);
                    slot3Filled = true;
                    checkComplete();
                }
            });

            choice4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image4.setVisibility(View.VISIBLE);
                    slot4Filled = true;
                    checkComplete();
                }
            });

            choice5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    image5.setVisibility(View.VISIBLE);
                    slot5Filled = true;
                    checkComplete();
                }
            });

        }catch(Exception e){
            e.printStackTrace();
        }
    }


}
