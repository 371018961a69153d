/*
 * Briefly highlights a button when it is clicked. The button first gets white text on the
 * button_corner drawable. After 200 ms, a ButtonFlashResetTask puts back green2 text on
 * button_corner2.
 */
package com.example.kidsbraintest.activity.learn;

import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.kids.braintest.braingames.R;

public class ButtonFlashListener implements View.OnClickListener {
	
	public final LevelLearnActivity activity;
	
	public final Button button;
	
	public ButtonFlashListener(LevelLearnActivity activity, Button button) {
		this.activity = activity;
		this.button = button;
	}
	
	@Override
	public void onClick(View view){
		button.setTextColor(activity.getResources().getColor(R.color.white));
        button.setBackground(activity.getResources().getDrawable(R.drawable.button_corner));
        
        // Each click replaces the activity's shared handler field with a new Handler, so the field
        // only ever refers to the latest click's handler.
        activity.handler = new Handler();
		activity.handler.postDelayed(new ButtonFlashResetTask(this), 200);
    }

}
