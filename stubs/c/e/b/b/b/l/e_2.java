package c.e.b.b.b.l;

import android.util.Log;

import c.e.b.b.g.e0;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Stand-in for a Play-services common utility class (obfuscated c.e.b.b.b.l.e_2) that merges
 * Tasks.call with the ads SDK's logging helpers.
 */
public final class e_2 {
    private static final String TAG = "Ads";

    private e_2() {
    }

    /** Tasks.call: runs the callable on the executor; the task completes with its result or failure. */
    public static <T> Task<T> h(Executor executor, final Callable<T> callable) {
        final e0<T> task = new e0<>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                T result;
                try {
                    result = callable.call();
                } catch (Exception e) {
                    task.setException(e);
                    return;
                }
                task.setResult(result);
            }
        });
        return task;
    }

    /** Logs an error. */
    public static void q3(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    /** Logs an information message. */
    public static void I3(String message) {
        Log.i(TAG, message);
    }

    /** Logs a warning. */
    public static void w3(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    /** Logs a debug message. */
    public static void D3(String message, Throwable t) {
        Log.d(TAG, message, t);
    }
}
