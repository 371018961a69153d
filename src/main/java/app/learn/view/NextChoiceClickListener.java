/*
 * Each click unbinds the HintViewsHolder's image2, the selection image given to its constructor,
 * through its callback.
 */
package app.learn.view;

import android.view.View;

public class NextChoiceClickListener implements View.OnClickListener {
    public final HintViewsHolder holder;

    public NextChoiceClickListener(HintViewsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.callback.unbindImage(holder.image2);
    }
}
