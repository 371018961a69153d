/*
 * Each click asks the LevelButtonHolder's controller to unbind that holder's image8, ignoring
 * which view was clicked.
 */
package app.learn.view;

import android.view.View;

public class NextSlotClickListener implements View.OnClickListener {
    public final LevelButtonHolder holder;

    public NextSlotClickListener(LevelButtonHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.controller.unbindImage(holder.image8);
    }
}
