/*
 * Hides an ImageView once the animation it listens to ends. On end it posts a task to the
 * activity's handler that, 150 ms later, clears the view's animation and makes the view invisible.
 * Start and repeat events do nothing.
 */
package app.learn.view;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

/**
 * Oculta la imagen poco después de que termine su animación.
 */
public class FadeOutListener implements Animation.AnimationListener {
    public final LevelLearnActivity activity;
    public final ImageView view;

    public FadeOutListener(LevelLearnActivity activity, ImageView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Espera un pequeño tiempo antes de ocultar la imagen
        activity.handler.postDelayed(new Runnable() {
            public void run() {
                // INVISIBLE keeps the view's space in the layout, unlike GONE.
                view.clearAnimation();
                view.setVisibility(View.INVISIBLE);

            }
        }, 150);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
