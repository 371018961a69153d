/*
 * Click listener that passes the holder's cardG to its controller's unbindImage; holder and
 * controller must be set before any click.
 */
package app.learn.view;

import android.view.View;

public class FirstChoiceClickListener implements View.OnClickListener {

    public final CardsHolder holder;

    @Override
    public void onClick(View v) {
        holder.controller.unbindImage(holder.cardG);
    }

    public FirstChoiceClickListener(CardsHolder holder) {
        this.holder = holder;
    }
}// end of class
