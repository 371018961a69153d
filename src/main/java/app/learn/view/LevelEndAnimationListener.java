/*
 * As an animation listener it does nothing on start or repeat; only when the animation ends does
 * it call LevelLearnActivity's static showRightAnswerDialog with the stored activity, so the
 * dialog waits for the animation to finish.
 */
package app.learn.view;

import android.view.animation.Animation;

import com.example.kidsbraintest.activity.learn.LevelLearnActivity;

public class LevelEndAnimationListener implements Animation.AnimationListener {
    public final LevelLearnActivity activity;

    public LevelEndAnimationListener(LevelLearnActivity levelLearnActivity) {
        this.activity = levelLearnActivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        LevelLearnActivity.showRightAnswerDialog(activity);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
