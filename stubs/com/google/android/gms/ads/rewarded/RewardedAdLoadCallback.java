package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdError;

/**
 * Stand-in for Google Mobile Ads' RewardedAdLoadCallback. Both callbacks do nothing unless
 * overridden; RewardedAd calls one of them on the main looper after a load.
 */
public abstract class RewardedAdLoadCallback {

    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(AdError error) {
    }
}
