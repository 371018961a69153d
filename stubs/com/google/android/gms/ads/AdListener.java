package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener. Every callback does nothing unless overridden; the
 * stand-in calls onAdLoaded() after a load, onAdFailedToLoad(int) after a failed load and
 * onAdClosed() after a show.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    /** Never called by the stand-in: no ad content is shown. */
    public void onAdOpened() {
    }

    /** Never called by the stand-in: no ad can be clicked. */
    public void onAdLeftApplication() {
    }
}
