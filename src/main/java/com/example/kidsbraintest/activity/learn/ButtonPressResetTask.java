/*
 * The handler runs this once, 200 ms after a ButtonPressListener click. It sets that listener's
 * button back to green2 text and the button_corner2 background.
 */
package com.example.kidsbraintest.activity.learn;

import com.kids.braintest.braingames.R;

public class ButtonPressResetTask implements Runnable {
	
	public final ButtonPressListener listener;
	
	public ButtonPressResetTask(ButtonPressListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		listener.button.setTextColor(listener.activity.getResources().getColor(R.color.green2));
        listener.button.setBackground(listener.activity.getResources().getDrawable(R.drawable.button_corner2));
	}

}
