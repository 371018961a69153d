/*
 * Holds the views of one level: the constructor only copies its arguments into public fields,
 * which level code reads directly.
 */
package app.ui2;

import android.graphics.Rect;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;
import com.example.kidsbraintest.activity.expert.LevelExpertActivity;

/**
 * Encapsulates the buttons, images and controller of a level.
 */
public class LevelViews {
	
	public Button leftButton;
	public Button rightButton;
	public ImageView imageLeft;
	public ImageView imageRight;
	public RelativeLayout container;
	public ImageBindingHandler controller;
	

	public LevelViews(Button leftButton, Button rightButton,
			ImageView imageLeft, ImageView imageRight,
			RelativeLayout container, LevelExpertActivity levelActivity) {
		new Rect();
		// The activity is stored as the ImageBindingHandler, so LevelExpertActivity must implement
		// that interface for this assignment to compile; binding calls go through controller.
		this.controller = levelActivity;
		this.leftButton = leftButton;
		this.rightButton = rightButton;
		this.container = container;
		this.imageLeft = imageLeft;
		this.imageRight = imageRight;
	}
}
