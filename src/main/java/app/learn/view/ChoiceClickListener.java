/*
 * Each click binds the HintViewsHolder's image1, the choice image given to its constructor,
 * through that holder's ImageBindingHandler.
 */
package app.learn.view;

import android.view.View;

public class ChoiceClickListener implements View.OnClickListener {
    public final HintViewsHolder holder;

    public ChoiceClickListener(HintViewsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.callback.bindImage(holder.image1);
    }
}
