package app.ui2;

import android.content.Intent;

import com.example.kidsbraintest.activity.PlayActivity;
import com.example.kidsbraintest.activity.expert.LevelExpertActivity;

/**
 * Opens PlayActivity from the expert level screen, then passes the activity to b.b.k.k_2.i_2.b.
 */
public class PlayLauncher implements Runnable {
    public final LevelExpertActivity activity;

    public PlayLauncher(LevelExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent i = new Intent(this.activity, PlayActivity.class);
        this.activity.startActivity(i);
        b.b.k.k_2.i_2.b(this.activity);
    }
}
