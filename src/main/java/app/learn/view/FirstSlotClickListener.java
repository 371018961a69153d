/*
 * Click listener that passes the holder's imageF to its callback's unbindImage; holder and
 * callback must be set before any click.
 */
package app.learn.view;

import android.view.View;

public class FirstSlotClickListener implements View.OnClickListener {

    public final SlotLayout holder;

    @Override
    public void onClick(View v) {
        holder.callback.unbindImage(holder.imageF);
    }

    public FirstSlotClickListener(SlotLayout holder) {
        this.holder = holder;
    }
}// end of class
