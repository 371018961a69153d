/*
 * Connects seven labels to seven images through the callback. After construction, call bindClicks
 * once; each labelN click then passes imageN to the callback. label5 goes through bindImage and
 * the other six through unbindImage. The constructor stores a LevelExpertActivity in an
 * ImageBindingHandler field, so that activity type implements ImageBindingHandler. Images are read
 * from the fields when a click happens, not when the listener is attached.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.kidsbraintest.activity.expert.LevelExpertActivity;

import app.ui.ImageBindingHandler;

public class LabelsBinder {


    public TextView label1,label2,label3,label4,label5,label6,label7;
    public ImageView image1,image2,image3,image4,image5,image6,image7;
    public ImageBindingHandler callback;
    public RelativeLayout container;

    public LabelsBinder(TextView label1,TextView label2,TextView label3,TextView label4,TextView label5,TextView label6,TextView label7,
                        ImageView image1,ImageView image2,ImageView image3,ImageView image4,ImageView image5,ImageView image6,ImageView image7,
                        RelativeLayout container,
                        LevelExpertActivity callback){

        this.callback = callback;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.container = container;
    }
    
    /**
     * Labels are attached in the order 1, 7, 6, 4, 5, 3, 2. A null label throws inside the try,
     * the exception is printed, and every label after it in that order gets no listener from this
     * call.
     */
    public void bindClicks() {
        try{
            label1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LabelsBinder.this.callback.unbindImage(image1);
                }
            });
            label7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LabelsBinder.this.callback.unbindImage(image7);
                    }
                });


            label6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    LabelsBinder.this.callback.unbindImage(image6);
                }
            });


            label4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LabelsBinder.this.callback.unbindImage(image4);
                }
            });

            label5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // label5 is the only label routed to bindImage. It stays enabled, so each
                    // click on it calls bindImage again.
                    LabelsBinder.this.callback.bindImage(image5);

                }
            });

            label3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LabelsBinder.this.callback.unbindImage(image3);


                }
            });

            label2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    LabelsBinder.this.callback.unbindImage(image2);
                }
            });

        }catch(Exception e){
            e.printStackTrace();
        }
    }


}
