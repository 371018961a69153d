package c.e.b.b.g;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play-services Tasks' completion-listener wrapper (obfuscated c.e.b.b.g.t): runs one
 * OnCompleteListener on its executor when the task completes.
 */
public class t<T> {
    private final Executor executor;
    private final Object lock = new Object();
    private d_2<T> listener;

    public t(Executor executor, d_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Hands the completed task to the listener on the executor, unless cancelled by then. */
    public void a(final i_2<T> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                d_2<T> current;
                synchronized (lock) {
                    current = listener;
                }
                if (current != null) {
                    current.a(task);
                }
            }
        });
    }

    /** Drops the listener, so a later or pending completion no longer reaches it. */
    public void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }
}
