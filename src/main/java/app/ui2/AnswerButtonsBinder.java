/*
 * Wires four buttons to image updates through a shared ImageBindingHandler. Call bindClicks once
 * after construction; each click then passes one stored ImageView to the handler. Button1, button3
 * and button4 pass image1, image2 and image3 to unbindImage, while button2 disables itself and
 * passes image4 to bindImage.
 */
package app.ui2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

public class AnswerButtonsBinder {


    /**
     * These fields are public. The listeners read the image fields at click time, so reassigning
     * one later changes which view is passed.
     */
    public Button button1,button2,button3,button4;
    public ImageView image1,image2,image3,image4;
    public ImageBindingHandler callback;
    public RelativeLayout container;

    public AnswerButtonsBinder(Button button1, Button button2, Button button3, Button button4,
                               ImageView image1,ImageView image2,ImageView image3,ImageView image4,
                               RelativeLayout container,
                               ImageBindingHandler callback){

        this.callback = callback;
        this.button1 = button1;
        this.image1 = image1;
        this.button2 = button2;
        this.button3 = button3;
        this.image2 = image2;
        this.button4 = button4;
        this.image3 = image3;
        this.container = container;
        this.image4 = image4;
    }
    
    /**
     * Listeners are attached in the order button1, button3, button2, button4. A null button throws
     * inside the try, and every button after it in that order gets no listener from this call.
     */
    public void bindClicks() {
        try{
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnswerButtonsBinder.this.callback.unbindImage(image1);
                }
            });

            button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnswerButtonsBinder.this.callback.unbindImage(image2);
                }
            });

            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabling first stops later clicks on button2, so image4 is bound once until
                    // the button is enabled again.
                    button2.setEnabled(false);
                    AnswerButtonsBinder.this.callback.bindImage(image4);


                }
            });

            button4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AnswerButtonsBinder.this.callback.unbindImage(image3);
                }
            });

        }catch(Exception e){
            e.printStackTrace();
        }
    }


}
