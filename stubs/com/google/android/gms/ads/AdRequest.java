package com.google.android.gms.ads;

import java.util.Collection;
import java.util.HashSet;

/**
 * Stand-in for Google Mobile Ads' AdRequest, built with its Builder. It also holds the test hook
 * failLoads.
 */
public class AdRequest {

    /**
     * Test hook: while true, every ad load (interstitial, rewarded, banner, native) reports failure.
     * Banner and native loads fail in any case, since no ad content is ever shown.
     */
    public static volatile boolean failLoads = false;

    /**
     * Ignores the builder's parameters, including test devices.
     */
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        /** The builder's collected parameters. */
        public final Params a = new Params();
    }

    /** The parameters a Builder collects. */
    public static class Params {
        /** Test-device ids (addTestDevice adds here). */
        public final Collection<String> d = new HashSet<>();
    }
}
