package com.google.android.gms.ads.formats;

/**
 * Stand-in for Google Mobile Ads' UnifiedNativeAd. The stand-in never delivers one (native loads
 * fail), so it exists for the types and for the internal f5.
 */
public abstract class UnifiedNativeAd {

    /**
     * Only four asset getters are declared here; the library class has many more, such as
     * headline, body and icon.
     */
    public abstract String getAdvertiser();

    public abstract String getPrice();

    public abstract Double getStarRating();

    public abstract String getStore();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
