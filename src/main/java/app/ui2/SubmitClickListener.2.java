package app.ui2;

import android.view.View;

public class SubmitClickListener implements View.OnClickListener {

    public final ExpertViewsA owner;

    public SubmitClickListener(ExpertViewsA owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String userInput = owner.answerField.getText().toString().trim();

        // Trimmed and compared case-insensitively. A match disables submit and binds rightImage.
        // Any other input, including empty, unbinds leftImage.
        if (userInput.equalsIgnoreCase("v")) {
            owner.submitButton.setEnabled(false);
            owner.controller.bindImage(owner.rightImage);
        } else {
            owner.controller.unbindImage(owner.leftImage);
        }
    }
}
