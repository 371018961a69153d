/*
 * Checks the typed text of an ExpertViewsA level when its OK button is pressed, and reports the
 * result through owner.handler.
 */
package app.ui2;

import android.view.View;

public class OkClickListener implements View.OnClickListener {

    public final ExpertViewsA owner;

    public OkClickListener(ExpertViewsA owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String userInput = owner.text.getText().toString().trim();

        // Trimmed and compared case-insensitively. A match disables the button and binds imageC.
        // Any other input, including empty, unbinds imageA.
        if (userInput.equalsIgnoreCase("v")) {
            // A disabled button takes no more clicks, so imageC cannot be bound a second time.
            owner.button.setEnabled(false);
            owner.handler.bindImage(owner.imageC);
        } else {
            owner.handler.unbindImage(owner.imageA);
        }
    }
}
