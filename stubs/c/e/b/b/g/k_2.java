package c.e.b.b.g;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play-services Tasks' TaskExecutors (obfuscated c.e.b.b.g.k_2).
 */
public final class k_2 {

    /** MAIN_THREAD: posts each runnable to the main looper. */
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private k_2() {
    }
}
