package app.ads;

import c.e.b.b.a.d0.b_2;

/**
 * Hands the rewarded video's load on to callback.
 */
public final class CallbackAdListener extends b_2 {
  public final AdManager.FullScreenListener callback;

  public CallbackAdListener(AdManager.FullScreenListener callback) {
    this.callback = callback;
  }

  @Override
  public void a() {
    callback.onAdLoaded();
  }
}
