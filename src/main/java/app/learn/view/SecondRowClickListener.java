/*
 * Click listener that passes the holder's cardE to its controller's bindImage; holder and
 * controller must be set before any click.
 */
package app.learn.view;

import android.view.View;

public class SecondRowClickListener implements View.OnClickListener {

    public final CardsHolderB holder;

    @Override
    public void onClick(View v) {
        holder.controller.bindImage(holder.cardE);
    }

    public SecondRowClickListener(CardsHolderB holder) {
        this.holder = holder;
    }
}// end of class
