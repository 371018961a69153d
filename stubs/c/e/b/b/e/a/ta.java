package c.e.b.b.e.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' internal mediation-adapter initializer (obfuscated
 * c.e.b.b.e.a.ta). There are no adapters to start.
 */
public class ta {
    /** The one instance, made by the caller. */
    public static ta b;

    public ta() {
    }

    /** Starts the adapters for the context and app id: there are none. */
    public void a(Context context, String appId) {
    }
}
