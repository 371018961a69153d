/*
 * The handler runs this 200 ms after a ButtonTapListener click. It returns the listener's button
 * to green2 text on the button_corner2 drawable.
 */
package com.example.kidsbraintest.activity.learn;

import com.kids.braintest.braingames.R;

public class ButtonTapResetTask implements Runnable {
	
	public final ButtonTapListener listener;
	
	public ButtonTapResetTask(ButtonTapListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		listener.button.setTextColor(listener.activity.getResources().getColor(R.color.green2));
        listener.button.setBackground(listener.activity.getResources().getDrawable(R.drawable.button_corner2));
	}

}
