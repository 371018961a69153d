package c.e.b.b.e.a;

import c.e.b.b.a.x.b_2;

/**
 * Stand-in for Google Mobile Ads' internal fallback InitializationStatus (obfuscated
 * c.e.b.b.e.a.cp2), used when initialization is unavailable for the session.
 */
public class cp2 implements b_2 {
    public final bp2 manager;

    public cp2(bp2 manager) {
        this.manager = manager;
    }
}
