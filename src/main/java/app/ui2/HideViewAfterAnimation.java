/*
 * Hides an image once its animation ends. On the end callback, a runnable is posted to the
 * activity's handler with a 150 ms delay; it clears the view's animation and makes the view
 * invisible. The start and repeat callbacks do nothing.
 */
package app.ui2;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.example.kidsbraintest.activity.expert.LevelExpertActivity;

public class HideViewAfterAnimation implements Animation.AnimationListener {
    public final ImageView view;
    public final LevelExpertActivity activity;

    public HideViewAfterAnimation(LevelExpertActivity activity, ImageView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.clearAnimation();
                // INVISIBLE keeps the view's layout space, so neighbouring views do not shift when
                // it disappears.
                view.setVisibility(View.INVISIBLE);
            }
        }, 150);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
