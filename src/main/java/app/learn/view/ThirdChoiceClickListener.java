/*
 * Click listener that passes the holder's cardH to its controller's unbindImage; holder and
 * controller must be set before any click.
 */
package app.learn.view;

import android.view.View;

public class ThirdChoiceClickListener implements View.OnClickListener {

    public final CardsHolder holder;

    @Override
    public void onClick(View v) {
        holder.controller.unbindImage(holder.cardH);
    }

    public ThirdChoiceClickListener(CardsHolder holder) {
        this.holder = holder;
    }
}// end of class
