package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import c.e.b.b.e.a.dl;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads' RewardedAd. No ad content is ever shown: load reports
 * onRewardedAdLoaded() on the main looper, or onRewardedAdFailedToLoad(AdError) when
 * AdRequest.failLoads is set; show of a loaded ad reports onRewardedAdClosed() at once, and show
 * without one reports onRewardedAdFailedToShow(AdError).
 */
public class RewardedAd {
    public final Context context;
    public final String adUnitId;
    private boolean loading;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Makes a rewarded ad for the unit and starts loading it; the callback hears the outcome. */
    public static RewardedAd load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        RewardedAd ad = new RewardedAd(context, adUnitId);
        ad.loadAd(request, callback);
        return ad;
    }

    /** loadAd: does nothing while a load is under way. */
    public void loadAd(AdRequest request, final RewardedAdLoadCallback callback) {
        if (loading) {
            return;
        }
        loading = true;
        loaded = false;
        dl.b.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                // The outcome depends only on this flag; the request argument is ignored, and no
                // server is contacted.
                if (AdRequest.failLoads) {
                    if (callback != null) {
                        callback.onRewardedAdFailedToLoad(new AdError(AdError.NO_FILL, "no fill"));
                    }
                } else {
                    loaded = true;
                    if (callback != null) {
                        callback.onRewardedAdLoaded();
                    }
                }
            }
        });
    }

    /** show: a loaded ad is shown and closed at once; it can be shown only once. */
    public void show(Activity activity, final RewardedAdCallback callback) {
        final boolean wasLoaded = loaded;
        loaded = false;
        if (!wasLoaded) {
            Log.w("Ads", "rewarded show without a loaded ad");
        }
        dl.b.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (wasLoaded) {
                    // Only the close is reported: unlike the library, no opened or reward callback
                    // ever fires, so the user never earns a reward.
                    callback.onRewardedAdClosed();
                } else {
                    callback.onRewardedAdFailedToShow(new AdError(AdError.NOT_READY, "not loaded"));
                }
            }
        });
    }
}
