package c.c.a;

import android.content.Context;

/**
 * Stand-in for Glide's Glide (obfuscated c.c.a.b_2): one instance per process, handing out a
 * request manager for a context. It loads nothing from the network.
 */
public class b_2 {
    private static b_2 glide;

    /** Glide.with(context). */
    public static i_2 d(Context context) {
        synchronized (b_2.class) {
            if (glide == null) {
                glide = new b_2();
            }
        }
        return new i_2(glide, context);
    }
}
