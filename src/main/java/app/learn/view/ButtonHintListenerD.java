/*
 * On every click, hands the holder's image8 to unbindImage on the holder's activity; the clicked
 * view is not used.
 */
package app.learn.view;

import android.view.View;

public class ButtonHintListenerD implements View.OnClickListener {
    public final LearnViewsHolder owner;

    public ButtonHintListenerD(LearnViewsHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.activity.unbindImage(owner.image8);
    }
}
