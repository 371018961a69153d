/*
 * Holds the mutable state shared between a drag-and-pinch touch listener and the nested
 * ZoomListener on one board. The touch listener writes touchMode and pinchDistance and sets the
 * four hit flags. ZoomListener scales zoomView and latches minZoomReached once zoom reaches its
 * floor. Nothing here resets the flags.
 */
package app.ui2;

import android.content.Context;
import android.view.ScaleGestureDetector;
import android.widget.Button;
import android.widget.ImageView;

import app.ui.ImageBindingHandler;

public class ExpertState {
	public Context context;
	public boolean minZoomReached = false;
	public ImageView panelView;
	public ImageView zoomView;
	public ImageView resultView;
    public Button button1;
    public Button button2;
    public Button button3;
    public Button button4;
    public boolean hitFirst = false;
	public boolean hitSecond = false;
	public boolean hitThird = false;
	public boolean hitFourth = false;
	/**
	 * Starts at 0, which is neither MODE_DRAG nor MODE_ZOOM, until the first touch down sets it.
	 */
	public int touchMode = 0;
	public ImageBindingHandler controller;
	public float pinchDistance = 1.0f;
	public float zoom = 1.0f;

	/**
	 * State of the board display.
	 * 
	 * @param context
	 * @param auxilaryView
	 * @param controlView
	 * @param button1
	 * @param button2
	 * @param button3
	 * @param button4
	 * @param resultView 
	 * @param controller
	 */
	public ExpertState(Context context, ImageView auxilaryView,
			ImageView controlView, Button button1, Button button2,
			Button button3, Button button4, ImageView resultView, ImageBindingHandler controller) {
		this.context = context;
		this.panelView = auxilaryView;
		this.zoomView = controlView;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.controller = controller;
        this.resultView = resultView;
	}

	static final int MODE_DRAG = 1;
	static final int MODE_ZOOM = 2;

	/**
	 * Scales the zoom view and flags when the minimum zoom is reached.
	 */
	public class ZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScale(ScaleGestureDetector detector) {

			// Each scale event multiplies zoom by the detector's factor less 0.2, so a factor of
			// 1.0 at zoom 1.0 gives 0.8. The clamp that follows keeps zoom within [0.30, 1.5].
			zoom *= (detector.getScaleFactor() - .2d);
			zoom = Math.min(1.5f, Math.max(zoom, 0.30f));
			zoomView.setScaleX(zoom);
			zoomView.setScaleY(zoom);
			if (zoom <= 0.30f) {
				minZoomReached = true;
				
	
			}

			return true;
		}
	}

}
