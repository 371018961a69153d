/*
 * Each click passes the SlotControlsHolder's checkImage to its callback's unbindImage, ignoring
 * the clicked view, so one instance can serve several views.
 */
package app.learn.view;

import android.view.View;

public class CheckSlotClickListener implements View.OnClickListener {
    public final SlotControlsHolder holder;

    public CheckSlotClickListener(SlotControlsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.callback.unbindImage(holder.checkImage);
    }
}
