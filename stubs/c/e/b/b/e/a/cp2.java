package c.e.b.b.e.a;

import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Stand-in for Google Mobile Ads' internal fallback InitializationStatus (obfuscated
 * c.e.b.b.e.a.cp2), used when initialization is unavailable for the session.
 */
public class cp2 implements InitializationStatus {
    public final bp2 manager;

    public cp2(bp2 manager) {
        this.manager = manager;
    }
}
