/*
 * When run, sets the GameTimer's hint text to INVISIBLE, so it stops drawing but keeps its layout
 * space.
 */
package app.ui2;

import android.view.View;

/**
 * Hides the hint view.
 */
public class HideViewRunnable implements Runnable {
		public final  GameTimer timerInstance;

		public HideViewRunnable(GameTimer timer) {
			this.timerInstance = timer;
		}

		public void run() {
			timerInstance.hintText.setVisibility(View.INVISIBLE);
		}
	};
