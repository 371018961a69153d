package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads' banner AdView. No ad content is ever shown: every banner load
 * fails, so the view stays empty.
 */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** There is no banner to give (no fill), so nothing is added to the view. */
    public void loadAd(AdRequest request) {
        // Notifies no AdListener, unlike the library, which reports the failed load.
        Log.i("Ads", "Banner for " + adUnitId + " failed to load: no fill.");
    }
}
