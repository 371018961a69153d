package c.e.b.b.e.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for Google Mobile Ads' internal runnable that reports the initialization status to a
 * listener (obfuscated c.e.b.b.e.a.dp2).
 */
public class dp2 implements Runnable {
    public final bp2 manager;
    public final OnInitializationCompleteListener listener;

    public dp2(bp2 manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.h);
    }
}
