package app.ui2;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * Each move event nudges the slider up until it nears the target, then hides hideView.
 */
public class SlideOutTouchListener implements View.OnTouchListener {
    public final ExpertViewsF views;

    public SlideOutTouchListener(ExpertViewsF views) {
        this.views = views;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // Only ACTION_MOVE is handled, and the finger's direction is ignored: any movement counts.
        if (action == MotionEvent.ACTION_MOVE) {
            int[] view1Location = new int[2];
            views.slider.getLocationOnScreen(view1Location);

            int[] bin_location = new int[2];
            views.target.getLocationOnScreen(bin_location);

            int binX = bin_location[0];
            int binY = bin_location[1];
            int imageAX = view1Location[0];
            int imageAY = view1Location[1];

            Rect recth = new Rect();
            views.target.getHitRect(recth);
            int binW = recth.width();
            int binH = recth.height();

            // The slider rises while its screen top is more than 6 px below the target's top.
            // Example: target top 300, slider at 320 moves to 315; at 294 the else branch runs.
            if (imageAY > binY - 6) {
                views.slider.setVisibility(View.VISIBLE);
                // getY is parent-relative, but only a 5 px step is applied, so the coordinate
                // spaces need not match.
                views.slider.animate().y(views.slider.getY() - 5)
                        .setDuration(0)
                        .start();
            } else {
                views.hideView.setVisibility(View.INVISIBLE);

            }
        }
        // Returning true keeps the move events coming after DOWN.
        return true;
    }
}
