package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import c.e.b.b.a.e_2;
import c.e.b.b.a.u.k_2;

/**
 * Stand-in for Google Mobile Ads' AdLoader (real name, taking the obfuscated AdRequest e_2 and
 * native-ad listener u.k_2.a_2). No ad content is ever shown: every native load fails, so the
 * listener is never handed an ad.
 */
public class AdLoader {
    public final Context context;
    public final String adUnitId;
    public final k_2.a_2 nativeAdListener;

    AdLoader(Builder builder) {
        this.context = builder.context;
        this.adUnitId = builder.adUnitId;
        this.nativeAdListener = builder.nativeAdListener;
    }

    /** Loads a native ad: there is none to give (no fill). */
    public void loadAd(e_2 request) {
        Log.i("Ads", "Native ad for " + adUnitId + " failed to load: no fill.");
    }

    /** Builds an AdLoader for one ad unit. */
    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private k_2.a_2 nativeAdListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(k_2.a_2 listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
