package app.ui;

import android.content.Intent;

import com.example.kidsbraintest.activity.MainActivity;
import com.example.kidsbraintest.activity.PlayActivity;

/**
 * Starts PlayActivity without finishing MainActivity, so Back returns here.
 */
public class OpenPlayTask implements Runnable {
    public final MainActivity activity;

    public OpenPlayTask(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.startActivity(new Intent(this.activity, PlayActivity.class));
        // Runs only after startActivity has been called.
        b.b.k.k_2.i_2.a(this.activity);
    }
}
