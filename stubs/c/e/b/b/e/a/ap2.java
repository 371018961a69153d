package c.e.b.b.e.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' internal initialization runnable (obfuscated c.e.b.b.e.a.ap2),
 * handed to the settings-manager service wrapped in an ObjectWrapper.
 */
public class ap2 implements Runnable {
    public final bp2 manager;
    public final Context context;

    public ap2(bp2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    /** Makes sure the manager has its service for the context. */
    @Override
    public void run() {
        manager.d(context);
    }
}
