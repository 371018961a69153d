package com.google.android.gms.ads;

import android.content.Context;

import c.e.b.b.e.a.yo2;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd. No ad content is ever shown: a load reports
 * onAdLoaded() on the main looper, or onAdFailedToLoad(int) when AdRequest.failLoads is set, and a
 * show of a loaded ad reports onAdClosed() at once. The state lives in the internal yo2.
 */
public class InterstitialAd {
    /** The internal ad that does the work. */
    public final yo2 a;

    public InterstitialAd(Context context) {
        this.a = new yo2(context);
    }

    /** Null until an ad has loaded. */
    public ResponseInfo getResponseInfo() {
        String adapter = a.getServedBy();
        return adapter == null ? null : new ResponseInfo(adapter);
    }

    /** True from a successful load until the ad is shown. */
    public boolean isLoaded() {
        return a.isLoaded();
    }

    public void loadAd(AdRequest request) {
        a.load(request);
    }

    public void setAdListener(AdListener listener) {
        a.setListener(listener);
    }

    public void setAdUnitId(String adUnitId) {
        a.setAdUnitId(adUnitId);
    }

    public void show() {
        // Skips onAdOpened; the library calls it when the ad opens, and onAdClosed only once the
        // user dismisses it.
        a.show();
    }
}
