/*
 * Holds the views and progress flags shared by the sliding, resizing and hint listeners of one
 * game screen. SlideTouchListener sets ready, ResizeTouchListener sets done, and the hint listener
 * advances stage only after ready is set.
 */
package app.ui2;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

public class GameState {
	public ImageBindingHandler controller;
	public ImageView topImage;
	public ImageView answerImage;
	public ImageView bottomImage;
	public ImageView leftImage;
	public ImageView rightImage;
	public RelativeLayout panel;
	public ImageView wrongImage;
	public int stage = 1;
	public boolean ready = false;
	public boolean done = false;
	 
	 
	/**
	 * The constructor takes the views in the order left, top, right, bottom, which differs from
	 * the field order.
	 */
	public GameState(ImageView view1, ImageView view2,
			ImageView view3, ImageView view4, ImageView answer, ImageView wrongView,
			RelativeLayout aPanel, ImageBindingHandler controller) {
		this.controller = controller;
		this.leftImage = view1;
		this.topImage = view2;
		this.rightImage = view3;
		this.bottomImage = view4;
		this.wrongImage = wrongView;
		this.answerImage = answer;
		this.panel = aPanel;


	}
}
