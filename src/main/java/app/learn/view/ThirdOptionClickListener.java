/*
 * Click listener that passes the holder's thirdImage to its controller's bindImage; holder and
 * controller must be set before any click.
 */
package app.learn.view;

import android.view.View;

public class ThirdOptionClickListener implements View.OnClickListener {

    public final BoardClickBinder holder;

    @Override
    public void onClick(View v) {
        holder.controller.bindImage(holder.thirdImage);
    }

    public ThirdOptionClickListener(BoardClickBinder holder) {
        this.holder = holder;
    }
}// end of class
