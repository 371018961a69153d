/*
 * Each click asks the LevelButtonHolder's controller to unbind that holder's image6, ignoring
 * which view was clicked.
 */
package app.learn.view;

import android.view.View;

public class SkipSlotClickListener implements View.OnClickListener {
    public final LevelButtonHolder holder;

    public SkipSlotClickListener(LevelButtonHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.controller.unbindImage(holder.image6);
    }
}
