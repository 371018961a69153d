package c.e.b.b.e.a;

import c.e.b.b.a.x.c_2;

/**
 * Stand-in for Google Mobile Ads' internal runnable that reports the initialization status to a
 * listener (obfuscated c.e.b.b.e.a.dp2).
 */
public class dp2 implements Runnable {
    public final bp2 manager;
    public final c_2 listener;

    public dp2(bp2 manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.h);
    }
}
