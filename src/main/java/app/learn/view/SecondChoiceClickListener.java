/*
 * Click listener that passes the holder's cardF to its controller's bindImage; holder and
 * controller must be set before any click.
 */
package app.learn.view;

import android.view.View;

public class SecondChoiceClickListener implements View.OnClickListener {

    public final CardsHolder holder;

    @Override
    public void onClick(View v) {
        holder.controller.bindImage(holder.cardF);
    }

    public SecondChoiceClickListener(CardsHolder holder) {
        this.holder = holder;
    }
}// end of class
