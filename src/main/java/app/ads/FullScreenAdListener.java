/*
 * Adapts rewarded-ad show events to FullScreenListener: a failure to show becomes onAdFailed and
 * the close becomes onAdClosed. No other event reaches callback, which must not be null.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public final class FullScreenAdListener extends RewardedAdCallback {
  public final AdManager.FullScreenListener callback;

  public FullScreenAdListener(AdManager.FullScreenListener callback) {
    this.callback = callback;
  }

  /**
   * Failures and the close are forwarded to callback.
   */
  @Override
  public void onRewardedAdFailedToShow(AdError error) {
    callback.onAdFailed();
  }

  @Override
  public void onRewardedAdClosed() {
    callback.onAdClosed();
  }
}
