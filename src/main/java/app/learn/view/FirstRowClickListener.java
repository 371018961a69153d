/*
 * Click listener that passes the holder's cardF to its controller's unbindImage; holder and
 * controller must be set before any click.
 */
package app.learn.view;

import android.view.View;

public class FirstRowClickListener implements View.OnClickListener {

    public final CardsHolderB holder;

    @Override
    public void onClick(View v) {
        holder.controller.unbindImage(holder.cardF);
    }

    public FirstRowClickListener(CardsHolderB holder) {
        this.holder = holder;
    }
}// end of class
