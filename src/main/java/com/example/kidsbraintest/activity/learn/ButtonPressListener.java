/*
 * Flashes a button on click, paired with ButtonPressResetTask. It sets white text on button_corner
 * at once, then posts the reset task through the activity's handler. After 200 ms the reset task
 * restores the resting style.
 */
package com.example.kidsbraintest.activity.learn;

import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.kids.braintest.braingames.R;

public class ButtonPressListener implements View.OnClickListener {
	
	public final LevelLearnActivity activity;
	
	public final Button button;
	
	public ButtonPressListener(LevelLearnActivity activity, Button button) {
		this.activity = activity;
		this.button = button;
	}
	
	@Override
	public void onClick(View view) {
		button.setTextColor(activity.getResources().getColor(R.color.white));
        button.setBackground(activity.getResources().getDrawable(R.drawable.button_corner));
        
        // Each click overwrites activity.handler, so the field only points at the handler that
        // posted the most recent reset.
        activity.handler = new Handler();
		activity.handler.postDelayed(new ButtonPressResetTask(this), 200);
	}

}
