package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import c.e.b.b.a.e_2;
import c.e.b.b.a.f_2;

/**
 * Stand-in for Google Mobile Ads' banner AdView (real name, obfuscated loadAd a(e_2) and AdSize
 * f_2). No ad content is ever shown: every banner load fails, so the view stays empty.
 */
public class AdView extends FrameLayout {
    private String adUnitId;
    private f_2 adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    /** loadAd: there is no banner to give (no fill), so nothing is added to the view. */
    public void a(e_2 request) {
        Log.i("Ads", "Banner for " + adUnitId + " failed to load: no fill.");
    }
}
