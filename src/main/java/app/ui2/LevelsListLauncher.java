/*
 * A Runnable that, when run, opens LevelsListActivity from the given expert activity with the
 * extra "activitynm" set to "Expert".
 */
package app.ui2;

import android.content.Intent;

import com.example.kidsbraintest.activity.LevelsListActivity;
import com.example.kidsbraintest.activity.expert.LevelExpertActivity;
import com.kids.braintest.braingames.R;

public class LevelsListLauncher implements Runnable {

    public final LevelExpertActivity activity;

    public LevelsListLauncher(LevelExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.activity, LevelsListActivity.class);
        intent.putExtra("activitynm", "Expert");
        this.activity.startActivity(intent);
        // Called right after startActivity so the slide-up animation applies to this launch.
        this.activity.overridePendingTransition(R.anim.animate_slide_up_enter, R.anim.animate_slide_up_exit);

    }
}
