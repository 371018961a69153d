package c.e.b.b.g;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Stand-in for Play-services Tasks' Task implementation (obfuscated c.e.b.b.g.e0). It completes
 * once, with a result or an exception; listeners queued in b_4 run when q() flushes them after
 * completion.
 */
public class e0<T> extends Task<T> {

    /** The queue of listeners waiting for completion (b(t) adds one). */
    public final ListenerQueue<T> b_4 = new ListenerQueue<>();

    private final Object lock = new Object();
    private boolean complete;
    private T result;
    private Exception exception;

    /** Completes the task with a result, then runs the queued listeners. */
    public void setResult(T value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("completed twice");
            }
            complete = true;
            result = value;
        }
        q();
    }

    /** Completes the task with a failure, then runs the queued listeners. */
    public void setException(Exception e) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("completed twice");
            }
            complete = true;
            exception = e;
        }
        q();
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public T getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("not complete");
            }
            if (exception != null) {
                // This throws a plain RuntimeException, but Play services throws
                // RuntimeExecutionException, so code that catches only that type misses this
                // failure.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        // The activity is ignored. Play services removes an activity-scoped listener when that
        // activity stops, but this one still runs after the stop.
        b_4.b(new t<>(TaskExecutors.MAIN_THREAD, listener));
        q();
        return this;
    }

    /** Flushes the queued listeners if the task is complete; otherwise they wait. */
    public void q() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        b_4.a(this);
    }

    /** Listeners waiting for the task; each is handed the task once, then removed. */
    public static final class ListenerQueue<T> {
        private final Queue<t<T>> queue = new ArrayDeque<>();

        /** Adds a listener wrapper. */
        public void b(t<T> wrapper) {
            synchronized (queue) {
                queue.add(wrapper);
            }
        }

        /** Hands the completed task to every queued listener and empties the queue. */
        public void a(Task<T> task) {
            while (true) {
                t<T> next;
                synchronized (queue) {
                    next = queue.poll();
                }
                if (next == null) {
                    return;
                }
                next.a(task);
            }
        }
    }
}
