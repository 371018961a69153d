/*
 * Drags a view horizontally within the left quarter of its parent. While moving, it checks whether
 * topImage has passed left of leftImage and, if so, latches GameState.done. On release it binds
 * answerImage only when both ready and done are true; the sliding listener sets ready, so the two
 * gestures can happen in either order as long as both flags end up set.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public class ResizeTouchListener implements View.OnTouchListener {
	public float offsetX;
	public float offsetY;
	public float downY;
	public float downX;

	public final GameState state;

	public ResizeTouchListener(GameState gameState) {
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

			float newX = Math.max(0, event.getRawX() + offsetX);
			// The upper bound keeps the view's right edge at or left of a quarter of the parent;
			// for example, a parent of 800 and a view of 120 give x in [0, 80]. Only x is
			// animated.
			newX = Math.min(parentWidth/4-(ivWidth ), newX);

		
			float newY = Math.max(0, event.getRawY() + offsetY);
			newY = Math.min(parentHeight - (ivHeight + 0), newY);


			int originalViewPos1[] = new int[2];
			int originalViewPos2[] = new int[2];

			state.leftImage.getLocationOnScreen(originalViewPos1);
			Rect hitRectBtn1 = new Rect();
			state.leftImage.getHitRect(hitRectBtn1);

			final int posX1 = originalViewPos1[0];
			final int posY1 = originalViewPos1[1];
			final int hitHeight1 = hitRectBtn1.height();
			final int hitWidth1 = hitRectBtn1.width();

			state.topImage.getLocationOnScreen(originalViewPos2);
			Rect hitRectBtn2 = new Rect();
			state.topImage.getHitRect(hitRectBtn2);

			final int posX2 = originalViewPos2[0];
			final int posY2 = originalViewPos2[1];
			final int hitHeight2 = hitRectBtn2.height();
			final int hitWidth2 = hitRectBtn2.width();

		

			// done once the top image lies left of the left image by more
			// than a quarter of its own width
			boolean done = posX2+(hitWidth2/4)  < posX1 ;
			// Example: topImage at x 100 with width 80 gives 120, so done is set once leftImage's
			// x exceeds 120. The flag is never cleared here.
			if (done) {
				state.done = true;
			}
			
			view.animate().x(newX).setDuration(0).start();
			break;
		}
		return true;
	}

}
