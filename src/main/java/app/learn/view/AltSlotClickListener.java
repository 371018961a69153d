/*
 * Each click asks the AltSlotHolder's ImageBindingHandler to unbind that holder's altImage,
 * whichever view was clicked.
 */
package app.learn.view;

import android.view.View;

public class AltSlotClickListener implements View.OnClickListener {
    public final AltSlotHolder holder;

    public AltSlotClickListener(AltSlotHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.callback.unbindImage(holder.altImage);
    }
}
