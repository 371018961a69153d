/*
 * On every click, hands the holder's image6 to unbindImage on the holder's activity; the clicked
 * view is not used.
 */
package app.learn.view;

import android.view.View;

public class ButtonHintListenerF implements View.OnClickListener {
    public final LearnViewsHolder owner;

    public ButtonHintListenerF(LearnViewsHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.activity.unbindImage(owner.image6);
    }
}
