/*
 * Wires click handlers on four image buttons so each one tells the shared ImageBindingHandler to
 * act on its matching target. button2 binds target2, while buttons 1, 3 and 4 unbind targets 1, 3
 * and 4. bindClicks must be called after construction, because until then the buttons have no
 * handlers.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.ImageBindingHandler;

public class ButtonClickBinder {
	
	public ImageView button1;
	public ImageView button2;
	public ImageView button3;
	public ImageView button4;
	public ImageView target1;
	public ImageView target2;
	public ImageView target3;
	public ImageView target4;
	public RelativeLayout panel;	
	public ImageBindingHandler controller;

	public ButtonClickBinder(ImageView button1, ImageView button2,
			ImageView button3, ImageView button4, ImageView target1,
			ImageView target2, ImageView target3, ImageView target4,
			RelativeLayout panel, ImageBindingHandler controller) {
		this.controller = controller;
		this.button1 = button1;
		this.button2 = button2;
		this.button3 = button3;
		this.button4 = button4;
		this.target1 = target1;
		this.target2 = target2;
		this.target3 = target3;
		this.target4 = target4;
		this.panel = panel;

	}

	/**
	 * Binds the click handlers of the four buttons to their target images.
	 */
	public void bindClicks() {
		// The try covers only the registering of listeners, such as a null button throwing, and
		// that stops the registrations after it; exceptions thrown later inside onClick are not
		// caught here.
		try {
		button1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				controller.unbindImage(target1);
				
			}
		});
		button3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				controller.unbindImage(target3);
				
			}
		});
		button2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// This is the only handler in this binder that binds rather than unbinds.
				controller.bindImage(target2);
			}
		});
		button4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				controller.unbindImage(target4);
				
			}
		});
	} catch (Exception ex) {
		ex.printStackTrace();
	}
  }
}
