/*
 * Drags a view horizontally, stopping short of a bottomImage-wide span centred in the parent.
 * While moving, it checks whether rightImage sits in a target band and, if so, latches
 * GameState.ready. On release it binds answerImage only when ready and done are both true; the
 * resizing listener sets done.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public class SlideTouchListener implements View.OnTouchListener {
	public float offsetX;
	public float offsetY;
	public float downY;
	public float downX;

	public final GameState state;

	public SlideTouchListener(GameState gameState) {
		this.state = gameState;
	}

	@Override
	public boolean onTouch(final View view, final MotionEvent event) {


		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// stash down
			downX = event.getRawX();
			downY = event.getRawY();
			offsetX = view.getX() - downX;
			offsetY = view.getY() - downY;


			break;

		case MotionEvent.ACTION_UP:
			if (state.ready && state.done) {
				state.controller.bindImage(state.answerImage);
			}

			break;

		case MotionEvent.ACTION_MOVE:

			// At this point in the lifecycle, the view bounds are known.

			int ivWidth = view.getWidth();
			int ivHeight = view.getHeight();

			View parent = (View) view.getParent();
			int parentWidth = parent.getWidth();
			int parentHeight = parent.getHeight();

			int originalViewPos1[] = new int[2];

			state.bottomImage.getLocationOnScreen(originalViewPos1);
			Rect hitRectBtn1 = new Rect();
			state.bottomImage.getHitRect(hitRectBtn1);

			final int posX1 = originalViewPos1[0];
			final int posY1 = originalViewPos1[1];
			final int hitHeight1 = hitRectBtn1.height();
			final int hitWidth1 = hitRectBtn1.width();

			float newX = Math.max(0, event.getRawX() + offsetX);
			// Example: a parent of 1000, bottomImage width 200 and view width 100 give an upper
			// bound of 500 - 100 - 100 = 300. The view's right edge then stays at or before x 400,
			// where a centred bottomImage would begin.
			newX = Math.min(parentWidth / 2 - hitWidth1 / 2 - ivWidth, newX);

		
			float newY = Math.max(0, event.getRawY() + offsetY);
			newY = Math.min(parentHeight - (ivHeight + 0), newY);


			int originalViewPos2[] = new int[2];
			int originalViewPos3[] = new int[2];

			state.leftImage.getLocationOnScreen(originalViewPos2);
			Rect hitRectBtn2 = new Rect();
			state.leftImage.getHitRect(hitRectBtn2);

			final int posX2 = originalViewPos2[0];
			final int posY2 = originalViewPos2[1];
			final int hitHeight2 = hitRectBtn2.height();
			final int hitWidth2 = hitRectBtn2.width();

			state.rightImage.getLocationOnScreen(originalViewPos3);
			Rect hitRectBtn3 = new Rect();
			state.rightImage.getHitRect(hitRectBtn3);

			final int posX3 = originalViewPos3[0];
			final int posY3 = originalViewPos3[1];
			final int hitHeight3 = hitRectBtn3.height();
			final int hitWidth3 = hitRectBtn3.width();

			// ready once the right image lies at least a quarter of the bottom
			// image's width past the left image and within the bottom image's
			// right edge
			boolean ready = posX3 >= posX2+(hitWidth1/4) && 
					posX3 <= posX1+hitWidth1;
			// Example: leftImage at x 50 and bottomImage at x 400 with width 200 accept rightImage
			// x from 100 to 600. Positions are read before this move's animation, so they reflect
			// earlier moves. ready is never cleared here.
			if (ready) {
				state.ready = true;
			}
			
			view.animate().x(newX).setDuration(0).start();
			break;
		}
		return true;
	}

}
