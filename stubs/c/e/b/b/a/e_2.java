package c.e.b.b.a;

import java.util.Collection;
import java.util.HashSet;

/**
 * Stand-in for Google Mobile Ads' AdRequest (obfuscated c.e.b.b.a.e_2), built with e_2.a_2.
 * It also holds the test hook failLoads.
 */
public class e_2 {

    /**
     * Test hook: while true, every ad load (interstitial, rewarded, banner, native) reports failure.
     * Banner and native loads fail in any case, since no ad content is ever shown.
     */
    public static volatile boolean failLoads = false;

    public e_2(a_2 builder) {
    }

    /** AdRequest.Builder. */
    public static class a_2 {
        /** The builder's collected parameters. */
        public final Params a = new Params();
    }

    /** The parameters an AdRequest.Builder collects. */
    public static class Params {
        /** Test-device ids (addTestDevice adds here). */
        public final Collection<String> d = new HashSet<>();
    }
}
