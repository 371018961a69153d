/*
 * Click listener that passes the holder's cardE to its controller's unbindImage; holder and
 * controller must be set before any click.
 */
package app.learn.view;

import android.view.View;

public class FirstPanelClickListener implements View.OnClickListener {

    public final CardsHolderD holder;

    @Override
    public void onClick(View v) {
        holder.controller.unbindImage(holder.cardE);
    }

    public FirstPanelClickListener(CardsHolderD holder) {
        this.holder = holder;
    }
}// end of class
