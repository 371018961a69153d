/*
 * Wires four clickable image slots to four target slots through the callback. After construction,
 * call bindClicks once. Slots 1, 2 and 4 then pass slots 5, 6 and 8 to unbindImage, while slot 3
 * disables itself and passes slot 7 to bindImage. Targets are read from the fields at click time.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

public class OptionsBinder {


    public ImageView imageSlot1,imageSlot2,imageSlot3,imageSlot4;
    public ImageView imageSlot5,imageSlot6,imageSlot7,imageSlot8;
    public ImageBindingHandler callback;
    public RelativeLayout container;

    public OptionsBinder(ImageView imageSlot1,ImageView imageSlot2,ImageView imageSlot3,ImageView imageSlot4,
                         ImageView imageSlot5,ImageView imageSlot6,ImageView imageSlot7,ImageView imageSlot8,
                         RelativeLayout container,
                         ImageBindingHandler callback){

        this.callback = callback;
        this.imageSlot1 = imageSlot1;
        this.imageSlot2 = imageSlot2;
        this.imageSlot3 = imageSlot3;
        this.imageSlot4 = imageSlot4;
        this.imageSlot5 = imageSlot5;
        this.imageSlot6 = imageSlot6;
        this.imageSlot7 = imageSlot7;
        this.imageSlot8 = imageSlot8;
        this.container = container;
    }
    
    /**
     * A null among slots 1 to 4 throws inside the try. The exception is printed, and the slots
     * after it in attach order get no listener.
     */
    public void bindClicks() {
        try{
            imageSlot1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OptionsBinder.this.callback.unbindImage(imageSlot5);
                }
            });
            imageSlot2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OptionsBinder.this.callback.unbindImage(imageSlot6);
                }
            });

            imageSlot3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabling before the bindImage call stops later clicks on slot 3, so slot 7
                    // is bound once until the slot is enabled again.
                    imageSlot3.setEnabled(false);
                    OptionsBinder.this.callback.bindImage(imageSlot7);


                }
            });

            imageSlot4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    OptionsBinder.this.callback.unbindImage(imageSlot8);
                }
            });


        }catch(Exception e){
            e.printStackTrace();
        }
    }


}
