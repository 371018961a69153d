/*
 * On every click, hands the holder's image5 to bindImage on the holder's activity; the clicked
 * view is not used.
 */
package app.learn.view;

import android.view.View;

public class ButtonRevealListenerD implements View.OnClickListener {
    public final LearnViewsHolder owner;

    public ButtonRevealListenerD(LearnViewsHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.activity.bindImage(owner.image5);
    }
}
