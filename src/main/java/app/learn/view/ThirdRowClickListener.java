/*
 * Click listener that passes the holder's cardG to its controller's unbindImage; holder and
 * controller must be set before any click.
 */
package app.learn.view;

import android.view.View;

public class ThirdRowClickListener implements View.OnClickListener {

    public final CardsHolderB holder;

    @Override
    public void onClick(View v) {
        holder.controller.unbindImage(holder.cardG);
    }

    public ThirdRowClickListener(CardsHolderB holder) {
        this.holder = holder;
    }
}// end of class
