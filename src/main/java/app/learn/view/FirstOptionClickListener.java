/*
 * Click listener that passes the holder's firstImage to its controller's unbindImage; holder and
 * controller must be set before any click.
 */
package app.learn.view;

import android.view.View;

public class FirstOptionClickListener implements View.OnClickListener {

    public final BoardClickBinder holder;

    @Override
    public void onClick(View v) {
        holder.controller.unbindImage(holder.firstImage);
    }

    public FirstOptionClickListener(BoardClickBinder holder) {
        this.holder = holder;
    }
}// end of class
