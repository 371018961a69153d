/*
 * Puts the button held by its ButtonFlashListener back to its resting look, green2 text on the
 * button_corner2 drawable, which undoes the white highlight.
 */
package com.example.kidsbraintest.activity.learn;

import com.kids.braintest.braingames.R;

public class ButtonFlashResetTask implements Runnable {
	
	public final ButtonFlashListener listener;
	
	public ButtonFlashResetTask(ButtonFlashListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		listener.button.setTextColor(listener.activity.getResources().getColor(R.color.green2));
        listener.button.setBackground(listener.activity.getResources().getDrawable(R.drawable.button_corner2));
	}

}
