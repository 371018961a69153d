package c.e.b.b.e.a;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for a Google Mobile Ads internal holder of the UI-thread handler (obfuscated
 * c.e.b.b.e.a.dl). The ad stand-ins deliver their callbacks through it.
 */
public final class dl {
    /** A handler on the main looper. */
    public static final Handler b = new Handler(Looper.getMainLooper());

    private dl() {
    }
}
