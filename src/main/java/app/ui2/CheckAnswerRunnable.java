package app.ui2;

/**
 * Passes the spare view to the board callback.
 */
	public class CheckAnswerRunnable implements Runnable {
		public final  CircleGridListener grid;

		public CheckAnswerRunnable(CircleGridListener grid) {
			this.grid = grid;
		}

		public void run() {
			// boardCallback and spareView are read when the runnable runs, not when it is created.
			grid.boardCallback.bindImage( grid.spareView);
		}
	};
