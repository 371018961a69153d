/*
 * Wires four image buttons to an ImageBindingHandler: buttons 1, 3 and 4 all unbind the same
 * target image, while button2 binds target2. bindClicks must be called once the binder is built.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

public class ImageButtonBinder {
	
	public ImageView button1;
	public ImageView button2;
	public ImageView button3;
	public ImageView button4;
	public ImageView target;
	public ImageView target2;
	public RelativeLayout panel;
	public ImageBindingHandler controller;

	/**
	 * The fifth argument is target2 and the sixth is target, the reverse of the field order.
	 */
	public ImageButtonBinder(ImageView button1, ImageView button2,
			ImageView button3, ImageView button4, ImageView target2,
			ImageView target, RelativeLayout panel,
			ImageBindingHandler controller) {
		this.controller = controller;
		this.button1 = button1;
		this.button2 = button2;
		this.button3 = button3;
		this.button4 = button4;
		this.target2 = target2;
		this.target = target;
		this.panel = panel;
	}

	/**
	 * Binds the click handlers of the four buttons to their target images.
	 */
	public void bindClicks() {
		try {
		button1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				controller.unbindImage(target);
				
			}
		});
		button3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				controller.unbindImage(target);
				
			}
		});
		button2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// button2 disables itself before binding, so later taps on it deliver no clicks
				// until something enables it again.
				button2.setEnabled(false);
				controller.bindImage(target2);
			}
		});
		button4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				controller.unbindImage(target);
				
			}
		});
	} catch (Exception ex) {
		ex.printStackTrace();
	}
  }
}
