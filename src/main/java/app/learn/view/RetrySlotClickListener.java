/*
 * Each click unbinds the ImageSlotsHolderB's image8 through that holder's ImageBindingHandler,
 * ignoring which view was clicked.
 */
package app.learn.view;

import android.view.View;

public class RetrySlotClickListener implements View.OnClickListener {
    public final ImageSlotsHolderB holder;

    public RetrySlotClickListener(ImageSlotsHolderB holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.callback.unbindImage(holder.image8);
    }
}
