/*
 * On each move event, compares the slider's top on screen with the target's. While the slider is
 * lower than 6 px above the target's top, it is made visible and lifted 5 px; once past that line,
 * hideView is hidden. Every event is consumed.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public class SlideOutTouchListener implements View.OnTouchListener {
    public final ExpertViewsF views;

    public SlideOutTouchListener(ExpertViewsF views) {
        this.views = views;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_MOVE) {
            int[] sliderLocation = new int[2];
            views.slider.getLocationOnScreen(sliderLocation);

            int[] targetLocation = new int[2];
            views.target.getLocationOnScreen(targetLocation);

            int targetX = targetLocation[0];
            int targetY = targetLocation[1];
            int sliderX = sliderLocation[0];
            int sliderY = sliderLocation[1];

            Rect targetRect = new Rect();
            views.target.getHitRect(targetRect);
            int targetWidth = targetRect.width();
            int targetHeight = targetRect.height();

            // Example: with the target's top at y 400, any slider y of 395 or more lifts it
            // another 5 px, and a y of 394 or less hides hideView instead.
            if (sliderY > targetY - 6) {
                views.slider.setVisibility(View.VISIBLE);
                views.slider.animate().y(views.slider.getY() - 5)
                        .setDuration(0)
                        .start();
            } else {
                views.hideView.setVisibility(View.INVISIBLE);

            }
        }
        return true;
    }
}
