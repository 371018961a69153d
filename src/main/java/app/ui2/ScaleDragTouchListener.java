/*
 * Handles touches on one view of the expert board. A single finger drags the view within its
 * parent, and a second finger more than 10 pixels away switches to pinch zoom. On release it tests
 * where the view landed. Mode, pinch distance and hit flags live in the shared ExpertState, which
 * ZoomListener also updates. Drops count only after the zoom has reached its minimum: each drop
 * over a button latches that button's flag, and a drop over the panel binds resultView once any
 * flag is set.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class ScaleDragTouchListener implements View.OnTouchListener {


	public float offsetX;
	public float offsetY;
	public float downY;
	public float downX;
	public final ExpertState state;
	public final ScaleGestureDetector scaleDetector;

	public ScaleDragTouchListener(ExpertState state,
			ScaleGestureDetector scaleDetector) {
		// inject state
		this.state = state;
			this.scaleDetector = scaleDetector;

	}


	@Override
	public boolean onTouch(final View view, final MotionEvent event) {
		// Masking strips the pointer index bits, so a second finger's ACTION_POINTER_DOWN matches
		// its case whatever its index.
		int actionMasked = event.getAction() & MotionEvent.ACTION_MASK;
		switch (actionMasked) {
		case MotionEvent.ACTION_DOWN:
			// stash down
			downX = event.getRawX();
			downY = event.getRawY();
			offsetX = view.getX() - downX;
			offsetY = view.getY() - downY;
			// Every new gesture starts in drag mode, which also ends a zoom mode left from the
			// previous gesture.
			state.touchMode = ExpertState.MODE_DRAG;
			break;

		case MotionEvent.ACTION_UP:
			int originalViewPos[] = new int[2];
			int originalViewPos2[] = new int[2];
			int originalViewPos3[] = new int[2];
			int originalViewPos4[] = new int[2];
			Rect hitRectBtn1 = new Rect();
			Rect hitRectBtn2 = new Rect();
			Rect hitRectBtn3 = new Rect();
			Rect hitRectBtn4 = new Rect();

			// locate each button on screen
			state.button1.getLocationOnScreen(originalViewPos);
			state.button1.getHitRect(hitRectBtn1);
			final int posX1 = originalViewPos[0];
			final int posY1 = originalViewPos[1];
			final int hitHeight = hitRectBtn1.height();
			final int hitWidth = hitRectBtn1.width();

			state.button2.getLocationOnScreen(originalViewPos2);
			state.button2.getHitRect(hitRectBtn2);
			final int posX2 = originalViewPos2[0];
			final int posY2 = originalViewPos2[1];
			final int hitHeight2 = hitRectBtn2.height();
			final int hitWidth2 = hitRectBtn2.width();

			state.button3.getLocationOnScreen(originalViewPos3);
			state.button3.getHitRect(hitRectBtn3);
			final int posX3 = originalViewPos3[0];
			final int posY3 = originalViewPos3[1];
			final int hitHeight3 = hitRectBtn3.height();
			final int hitWidth3 = hitRectBtn3.width();

			state.button4.getLocationOnScreen(originalViewPos4);
			state.button4.getHitRect(hitRectBtn4);
			final int posX4 = originalViewPos4[0];
			final int posY4 = originalViewPos4[1];
			final int hitHeight4 = hitRectBtn4.height();
			final int hitWidth4 = hitRectBtn4.width();

			Rect hitRectControl = new Rect();

			state.zoomView.getHitRect(hitRectControl);
			final int hitHeightControl = hitRectControl.height();
			final int hitWidthControl = hitRectControl.width();
			
			int dragImagePos[] = new int[2];
			view.getLocationOnScreen(dragImagePos);
			int panelLocPos[] = new int[2];
			state.panelView.getLocationOnScreen(panelLocPos);
			
			final int dragPosX= dragImagePos[0];
			final int dragPosY= dragImagePos[1];
			
			final int panelPosX= panelLocPos[0];
			final int panelPosY= panelLocPos[1];
			Rect panelBounds = new Rect();
			state.panelView.getHitRect(panelBounds );
			
			final int panelHeight = panelBounds.height();
			final int panelWidth = panelBounds.width();

			// Until the minimum zoom is reached, a release only ends the gesture.
			if (state.minZoomReached) {
	
			
				// Only the dragged view's top-left screen corner is tested, with inclusive bounds;
				// for example, a button at (200, 400) sized 100 by 50 is hit for x in [200, 300]
				// and y in [400, 450]. Each flag is checked first, so a set flag is not tested
				// again.
				if (!state.hitFirst && dragPosX>= posX1 && dragPosX<= posX1+hitWidth  && dragPosY>= posY1 && dragPosY<= posY1+hitHeight   ) {
					state.hitFirst = true;
				}
				if (!state.hitSecond  && dragPosX>= posX2 && dragPosX<= posX2+hitWidth2  && dragPosY>= posY2 && dragPosY<= posY2+hitHeight2   ) {
					state.hitSecond = true;
				}
				if (!state.hitThird && dragPosX>= posX3 && dragPosX<= posX3+hitWidth3  && dragPosY>= posY3 && dragPosY<= posY3+hitHeight3   ) {
					state.hitThird = true;
				}
				if (!state.hitFourth && dragPosX>= posX4 && dragPosX<= posX4+hitWidth4  && dragPosY>= posY4 && dragPosY<= posY4+hitHeight4   ) {
					state.hitFourth = true;
				}		
			
				// The panel test uses the same top-left corner. Since the flags persist, a button
				// hit on an earlier release still lets a later drop on the panel bind resultView.
				if (dragPosX>= panelPosX && dragPosX<= panelPosX+panelWidth  && dragPosY>= panelPosY && dragPosY<= panelPosY+panelHeight  ) {
					if (state.hitFirst || state.hitSecond || state.hitThird || state.hitFourth) {
						state.controller.bindImage(state.resultView);
					}
				}
			}

			break;

		case MotionEvent.ACTION_MOVE:
			if (state.touchMode == ExpertState.MODE_DRAG) {
					// At this point in the lifecycle, the view bounds are known.

					int width = view.getWidth();
					int height = view.getHeight();

					View parent = (View) view.getParent();
					int parentWidth = parent.getWidth();
					int parentHeight = parent.getHeight();

					// Clamps the move so the view stays inside its parent and applies it with a
					// zero-duration animation.
					float newX = Math.max(0, event.getRawX() + offsetX);
					newX = Math.min(parentWidth - width, newX);

					float newY = Math.max(0, event.getRawY() + offsetY);
					newY = Math.min(parentHeight - (height + 0), newY);

					view.animate().x(newX).y(newY).setDuration(0).start();
			} else if (state.touchMode == ExpertState.MODE_ZOOM) {
				// trigger handler
				return scaleDetector.onTouchEvent(event);
			}
			
			break;


		case MotionEvent.ACTION_POINTER_DOWN:
			// distance between the first two pointers decides whether we are zooming
			float pinchX = event.getX(0) - event.getX(1);
			float pinchY = event.getY(0) - event.getY(1);
			// Pointers 0 and 1 both exist here, because this action means another finger went
			// down. For example, offsets of 30 and 40 give a distance of 50, which is above 10 and
			// starts zoom mode, while offsets of 3 and 4 give 5 and leave drag mode.
			state.pinchDistance = (float) Math.sqrt(pinchX * pinchX + pinchY * pinchY);
			if (state.pinchDistance > 10f) {
				state.touchMode = ExpertState.MODE_ZOOM;
			}

			break;
		}
		return true;
	}

}
