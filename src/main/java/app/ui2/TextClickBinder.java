/*
 * Wires click handlers on four text views so each acts on its paired image through the
 * ImageBindingHandler. Texts one, two and four unbind their images, and text three binds
 * imageThree. The constructor pairs target1 with imageOne through target4 with imageFour, and
 * bindClicks must run after construction.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.ImageBindingHandler;

public class TextClickBinder {
	
	public TextView textOne;
	public TextView textTwo;
	public TextView textThree;
	public TextView textFour;
	public ImageView imageOne;
	public ImageView imageTwo;
	public ImageView imageThree;
	public ImageView imageFour;
	public RelativeLayout panel;	
	public ImageBindingHandler controller;

	public TextClickBinder(TextView textOne, TextView textTwo,
			TextView textThree, TextView textFour, ImageView target1,
			ImageView target2, ImageView target3, ImageView target4,
			RelativeLayout panel, ImageBindingHandler controller) {
		this.controller = controller;
		this.textOne = textOne;
		this.imageOne = target1;
		this.textTwo = textTwo;
		this.imageTwo = target2;
		this.textThree = textThree;
		this.imageThree = target3;
		this.textFour = textFour;
		this.imageFour = target4;
		this.panel = panel;


	}

	/**
	 * Binds the click handlers of the four texts to their images.
	 */
	public void bindClicks() {
		// If registering any listener throws, the error is printed, and the texts after it in this
		// order (one, two, four, three) get no handler.
		try {
		textOne.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				controller.unbindImage(imageOne);
				
			}
		});
		textTwo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				controller.unbindImage(imageTwo);
				
			}
		});
		textFour.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				controller.unbindImage(imageFour);
			}
		});
		textThree.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Unlike the other handlers, text three's handler stays active after binding, so
				// each repeated tap calls bindImage again.
				controller.bindImage(imageThree);
				
			}
		});
	} catch (Exception ex) {
		ex.printStackTrace();
	}
  }
}
