/*
 * Grades the typed word when the check button is clicked. If the trimmed input matches the
 * butterfly string resource or the literal "butterfly", ignoring case, it disables the button and
 * binds image2. Any other input, including empty text, unbinds image1.
 */
package app.learn.view;

import android.view.View;

import com.kids.braintest.braingames.R;

public class ButtonCheckWordListener implements View.OnClickListener {
    public final WordCheckHolder owner;

    public ButtonCheckWordListener(WordCheckHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        String userInput = owner.wordInput.getText().toString().trim();
        String butterfly = owner.context.getResources().getString(R.string.butterfly);

        if (userInput.equalsIgnoreCase(butterfly) || userInput.equalsIgnoreCase("butterfly")) {
            owner.checkButton.setEnabled(false);
            owner.controller.bindImage(owner.image2);
        } else {
            owner.controller.unbindImage(owner.image1);
        }
    }
}
