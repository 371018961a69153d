/*
 * Listener that calls the static LevelExpertActivity.showRightAnswerDialog with the stored
 * activity once the animation ends. The start and repeat callbacks do nothing, exactly as in
 * RestartAfterAnimationA.
 */
package app.ui2;

import android.view.animation.Animation;

import com.example.kidsbraintest.activity.expert.LevelExpertActivity;

public class RestartAfterAnimationB implements Animation.AnimationListener {
    public final LevelExpertActivity activity;

    public RestartAfterAnimationB(LevelExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        LevelExpertActivity.showRightAnswerDialog(activity);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
