package c.e.b.b.g;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play-services Tasks' completion-listener wrapper (obfuscated c.e.b.b.g.t): runs one
 * OnCompleteListener on its executor when the task completes.
 */
public class t<T> {
    private final Executor executor;
    private final OnCompleteListener<T> listener;

    public t(Executor executor, OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Hands the completed task to the listener on the executor. */
    public void a(final Task<T> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(task);
            }
        });
    }
}
