/*
 * Each click binds the ImageSlotsHolderB's image7 through that holder's ImageBindingHandler,
 * ignoring which view was clicked.
 */
package app.learn.view;

import android.view.View;

public class ReplaySlotClickListener implements View.OnClickListener {
    public final ImageSlotsHolderB holder;

    public ReplaySlotClickListener(ImageSlotsHolderB holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.callback.bindImage(holder.image7);
    }
}
