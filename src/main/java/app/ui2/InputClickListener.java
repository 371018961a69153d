/*
 * Checks the trimmed text of the answer field against "i", ignoring case. A match disables the
 * submit button and binds rightImage. Any other text, including empty text, unbinds leftImage and
 * leaves the button enabled.
 */
package app.ui2;

import android.view.View;

public class InputClickListener implements View.OnClickListener {

    public final TextPanel owner;

    public InputClickListener(TextPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String userInput = owner.answerField.getText().toString().trim();

        if (userInput.equalsIgnoreCase("i")) {
            owner.submitButton.setEnabled(false);
            owner.controller.bindImage(owner.rightImage);
        } else {
            owner.controller.unbindImage(owner.leftImage);
        }
    }
}
