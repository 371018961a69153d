/*
 * Each click passes the SlotControlsHolder's redoImage to its callback's unbindImage, whichever
 * view was clicked.
 */
package app.learn.view;

import android.view.View;

public class RedoSlotClickListener implements View.OnClickListener {
    public final SlotControlsHolder holder;

    public RedoSlotClickListener(SlotControlsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.callback.unbindImage(holder.redoImage);
    }
}
