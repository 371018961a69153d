/*
 * Each click asks the LevelButtonHolder's controller to bind that holder's image2, ignoring which
 * view was clicked.
 */
package app.learn.view;

import android.view.View;

public class ClearSlotClickListener implements View.OnClickListener {
    public final LevelButtonHolder holder;

    public ClearSlotClickListener(LevelButtonHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.controller.bindImage(holder.image2);
    }
}
