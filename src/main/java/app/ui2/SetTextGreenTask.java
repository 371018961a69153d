/*
 * Runnable that sets the stored text view's colour to the green2 resource, resolved through the
 * activity's resources each time run executes.
 */
package app.ui2;

import android.widget.TextView;

import com.example.kidsbraintest.activity.expert.LevelExpertActivity;
import com.kids.braintest.braingames.R;

public class SetTextGreenTask implements Runnable {
    public final LevelExpertActivity activity;
    public final TextView view;

    public SetTextGreenTask(LevelExpertActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        view.setTextColor(activity.getResources().getColor(R.color.green2));
    }
}
