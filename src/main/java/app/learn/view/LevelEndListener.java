package app.learn.view;

import android.view.animation.Animation;

import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

// Listener que, al terminar la animación, muestra el diálogo de respuesta correcta de la actividad.
public class LevelEndListener implements Animation.AnimationListener {
    public final LevelLearnActivity activity;

    /** Constructor que recibe la actividad principal. */
    public LevelEndListener(LevelLearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /** Cuando la animación termina, se llama al método de la actividad para mostrar el diálogo. */
    @Override
    public void onAnimationEnd(Animation animation) {
        // Shows the right-answer dialog only when the animation ends, through the static activity
        // method. Start and repeat do nothing.
        LevelLearnActivity.showRightAnswerDialog(activity);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
