/*
 * Click listener that passes the holder's imageF to its callback's unbindImage; holder and
 * callback must be set before any click.
 */
package app.learn.view;

import android.view.View;

public class FirstToggleClickListener implements View.OnClickListener {

    public final ResultLayout holder;

    @Override
    public void onClick(View v) {
        holder.callback.unbindImage(holder.imageF);
    }

    public FirstToggleClickListener(ResultLayout holder) {
        this.holder = holder;
    }
}// end of class
