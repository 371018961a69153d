package app.ui2;

/**
 * Passes the spare view to the board callback.
 */
	public class CheckAnswerRunnable implements Runnable {
		public final  CircleGridListener answer;

		public CheckAnswerRunnable(CircleGridListener ttTimer) {
			this.answer = ttTimer;
		}

		public void run() {
			// boardCallback and spareView are read when the runnable runs, not when it is created.
			answer.boardCallback.bindImage( answer.spareView);
		}
	};
