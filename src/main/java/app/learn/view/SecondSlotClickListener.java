/*
 * Click listener that passes the holder's imageG to its callback's unbindImage; holder and
 * callback must be set before any click.
 */
package app.learn.view;

import android.view.View;

public class SecondSlotClickListener implements View.OnClickListener {

    public final SlotLayout holder;

    @Override
    public void onClick(View v) {
        holder.callback.unbindImage(holder.imageG);
    }

    public SecondSlotClickListener(SlotLayout holder) {
        this.holder = holder;
    }
}// end of class
