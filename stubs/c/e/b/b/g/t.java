package c.e.b.b.g;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play-services Tasks' completion-listener wrapper (obfuscated c.e.b.b.g.t): runs one
 * OnCompleteListener on its executor when the task completes.
 */
public class t<T> {
    private final Executor executor;
    private final d_2<T> listener;

    public t(Executor executor, d_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Hands the completed task to the listener on the executor. */
    public void a(final i_2<T> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.a(task);
            }
        });
    }
}
