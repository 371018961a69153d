/*
 * Each click passes the SlotControlsHolder's resetImage to its callback's unbindImage, whichever
 * view was clicked.
 */
package app.learn.view;

import android.view.View;

public class ResetSlotClickListener implements View.OnClickListener {
    public final SlotControlsHolder holder;

    public ResetSlotClickListener(SlotControlsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.callback.unbindImage(holder.resetImage);
    }
}
