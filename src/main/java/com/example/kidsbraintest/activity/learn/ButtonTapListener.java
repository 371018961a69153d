/*
 * Highlights a tapped button by setting white text on button_corner. It then schedules a
 * ButtonTapResetTask 200 ms later to restore green2 text on button_corner2.
 */
package com.example.kidsbraintest.activity.learn;

import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.kids.braintest.braingames.R;

public class ButtonTapListener implements View.OnClickListener {
	
	public final LevelLearnActivity activity;
	
	public final Button button;
	
	public ButtonTapListener(LevelLearnActivity activity, Button button) {
		this.activity = activity;
		this.button = button;
	}
	
	@Override
	public void onClick(View view) {
		button.setTextColor(activity.getResources().getColor(R.color.white));
        button.setBackground(activity.getResources().getDrawable(R.drawable.button_corner));
        
        // Overwrites the activity's handler field with a new Handler on every tap before posting
        // the delayed reset.
        activity.handler = new Handler();
		activity.handler.postDelayed(new ButtonTapResetTask(this), 200);
	}

}
