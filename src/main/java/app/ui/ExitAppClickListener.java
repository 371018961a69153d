/*
 * Closes the main activity with finishAffinity when clicked, along with the activities below it in
 * the task that share its affinity.
 */
package app.ui;

import android.view.View;

import com.example.kidsbraintest.activity.MainActivity;

public class ExitAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitAppClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.finishAffinity();
    }
}
