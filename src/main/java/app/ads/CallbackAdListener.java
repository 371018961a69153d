/*
 * Adapts the rewarded-ad load callback to FullScreenListener; only a successful load is forwarded,
 * so callback must not be null.
 */
package app.ads;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Hands the rewarded video's load on to callback.
 */
public final class CallbackAdListener extends RewardedAdLoadCallback {
  public final AdManager.FullScreenListener callback;

  public CallbackAdListener(AdManager.FullScreenListener callback) {
    this.callback = callback;
  }

  @Override
  public void onRewardedAdLoaded() {
    callback.onAdLoaded();
  }
}
