/*
 * Each click passes the SlotControlsHolder's hintImage to its callback's unbindImage, whichever
 * view was clicked.
 */
package app.learn.view;

import android.view.View;

public class HintSlotClickListener implements View.OnClickListener {
    public final SlotControlsHolder holder;

    public HintSlotClickListener(SlotControlsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.callback.unbindImage(holder.hintImage);
    }
}
