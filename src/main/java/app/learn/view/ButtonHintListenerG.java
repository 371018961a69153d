/*
 * On every click, hands the holder's image7 to unbindImage on the holder's activity; the clicked
 * view is not used.
 */
package app.learn.view;

import android.view.View;

public class ButtonHintListenerG implements View.OnClickListener {
    public final LearnViewsHolder owner;

    public ButtonHintListenerG(LearnViewsHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.activity.unbindImage(owner.image7);
    }
}
