/*
 * Lets the user drag a view with one finger and, on release, checks whether it landed on the
 * container image. DropTouchListener is an inner class, so it reads the outer container,
 * answerView and controller. On each release it writes the outer position and size fields, which
 * leaves the last drop's geometry there for other code to read. A successful drop hides the
 * dragged view and asks the ImageBindingHandler to bind answerView.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.ui.ImageBindingHandler;

/**
 * Drags a view and drops it onto the container image.
 */
public class AnswerDragController {
	public int viewHeight;
	public int viewWidth;
	public int containerHeight;
	public int containerWidth;
	public int viewX;
	public int viewY;
	public int containerX;
	public int containerY;
	public ImageView answerView;
	public ImageView container;
	public ImageView slot1;
	public ImageView slot2;
	public ImageView slot3;
	public ImageBindingHandler controller;

	public class DropTouchListener implements View.OnTouchListener {
		public float offsetX;
		public float offsetY;
		public float downY;
		public float downX;

		@Override
		public boolean onTouch(final View view, final MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// stash down
				downX = event.getRawX();
				downY = event.getRawY();
				// The offset from the raw finger position to the view's x and y keeps the grab
				// point under the finger, since each later move places the view at raw position
				// plus offset.
				offsetX = view.getX() - downX;
				offsetY = view.getY() - downY;


				break;

			case MotionEvent.ACTION_UP:
				
				float upX = event.getRawX();
				float upY = event.getRawY();

				float deltaX = upX - downX;
				float deltaY = upY - downY;
				
				int viewPos[] = new int[2];
				int containerPos[] = new int[2];
				// Both positions are read in screen coordinates, so they compare directly; the hit
				// rects below are used only for their width and height.
				container.getLocationOnScreen(containerPos);
				containerX = containerPos[0];
				containerY = containerPos[1];

				view.getLocationOnScreen(viewPos);
				viewX = viewPos[0];
				viewY = viewPos[1];

				Rect hitRect = new Rect();
				container.getHitRect(hitRect);

				Rect hitRectView = new Rect();
				view.getHitRect(hitRectView);
				viewHeight = hitRectView.height();
				viewWidth = hitRectView.width();
				containerHeight = hitRect.height();
				containerWidth = hitRect.width();

				// dropped onto the right half and the top third of the container
				if (viewX >= containerX +  (containerWidth / 2) && 
						viewX < containerX + containerWidth
						&& viewY > containerY
						&& viewY <= containerY + ((containerHeight / 3))) {
					// Only the dragged view's top-left corner is tested. For example, a container
					// at (100, 200) sized 400 by 300 accepts x in [300, 500) and y in (200, 300].
					view.setVisibility(View.GONE);
					controller.bindImage(answerView);
				}

				if (Math.abs(deltaX) < 10f && Math.abs(deltaY) < 10f) {
                      
				} 

				break;

			case MotionEvent.ACTION_MOVE:

				// At this point in the lifecycle, the view bounds are known.

				int ivWidth = view.getWidth();
				int ivHeight = view.getHeight();

				View parent = (View) view.getParent();
				int parentWidth = parent.getWidth();
				int parentHeight = parent.getHeight();

				// Clamps the position so the view stays inside its parent, with x in [0,
				// parentWidth - viewWidth] and y clamped the same way; the zero-duration animation
				// moves the view at once.
				float newX = Math.max(0, event.getRawX() + offsetX);
				newX = Math.min(parentWidth - ivWidth, newX);

				float newY = Math.max(0, event.getRawY() + offsetY);
				newY = Math.min(parentHeight - (ivHeight ), newY);

				view.animate().x(newX).y(newY).setDuration(0).start();
				break;
			}

			return true;
		}

	}

	public AnswerDragController(ImageView container,
			ImageView slot1, ImageView slot2, ImageView slot3, ImageView answerView,
			ImageBindingHandler controller) {
		this.container = container;
		this.slot1 = slot1;
		this.slot2 = slot2;
		this.slot3 = slot3;
		this.controller = controller;
		this.answerView = answerView;
	}


}
