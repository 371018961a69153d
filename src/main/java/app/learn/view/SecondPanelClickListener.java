/*
 * Click listener that passes the holder's cardG to its controller's bindImage; holder and
 * controller must be set before any click.
 */
package app.learn.view;

import android.view.View;

public class SecondPanelClickListener implements View.OnClickListener {

    public final CardsHolderD holder;

    @Override
    public void onClick(View v) {
        holder.controller.bindImage(holder.cardG);
    }

    public SecondPanelClickListener(CardsHolderD holder) {
        this.holder = holder;
    }
}// end of class
