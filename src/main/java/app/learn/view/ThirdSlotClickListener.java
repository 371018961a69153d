/*
 * Click listener that passes the holder's imageH to its callback's unbindImage; holder and
 * callback must be set before any click.
 */
package app.learn.view;

import android.view.View;

public class ThirdSlotClickListener implements View.OnClickListener {

    public final SlotLayout holder;

    @Override
    public void onClick(View v) {
        holder.callback.unbindImage(holder.imageH);
    }

    public ThirdSlotClickListener(SlotLayout holder) {
        this.holder = holder;
    }
}// end of class
