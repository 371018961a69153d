/*
 * Checks the trimmed text of the owner's name field against three accepted spellings; a match
 * disables the submit button and binds secondImage, anything else empties the field and unbinds
 * firstImage.
 */
package app.learn.view;

import android.view.View;

public class NameCheckClickListener implements View.OnClickListener {
    public final NameInputHolder owner;

    public NameCheckClickListener(NameInputHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String userInput = owner.nameField.getText().toString().trim();
        // Each spelling is compared exactly, so "kAte" fails while " Kate " passes once trimmed.
        if (userInput.equals("Kate") || userInput.equals("kate") || userInput.equals("KATE")) {
            owner.submitButton.setEnabled(false);
            owner.gameController.bindImage(owner.secondImage);
        } else {
            owner.nameField.setText("");
            owner.gameController.unbindImage(owner.firstImage);
        }
    }
}
