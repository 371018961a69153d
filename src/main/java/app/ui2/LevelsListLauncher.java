package app.ui2;

import android.content.Intent;

import com.example.kidsbraintest.activity.LevelsListActivity;
import com.example.kidsbraintest.activity.expert.LevelExpertActivity;

public class LevelsListLauncher implements Runnable {

    public final LevelExpertActivity activity;

    public LevelsListLauncher(LevelExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent i = new Intent(this.activity, LevelsListActivity.class);
        // The key and value are plain strings with no compile-time link to whatever reads them, so
        // both sides must stay in step.
        i.putExtra("activitynm", "Expert");
        this.activity.startActivity(i);
        // Called right after startActivity so the slide transition applies to this launch.
        this.activity.overridePendingTransition(c.b.a.a.a_2.animate_slide_up_enter, c.b.a.a.a_2.animate_slide_up_exit);

    }
}
