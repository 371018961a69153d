package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdError;

/**
 * Stand-in for Google Mobile Ads' RewardedAdCallback. Both callbacks do nothing unless overridden;
 * RewardedAd.show calls one of them on the main looper.
 */
public abstract class RewardedAdCallback {

    /** No loaded ad was there to show. */
    public void onRewardedAdFailedToShow(AdError error) {
    }

    /**
     * The library's onUserEarnedReward and onRewardedAdOpened are absent.
     */
    public void onRewardedAdClosed() {
    }
}
