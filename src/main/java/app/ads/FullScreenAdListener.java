package app.ads;

import c.e.b.b.a.d0.c_2;
import c.e.b.b.a.l;

public final class FullScreenAdListener extends c_2 {
  public final AdManager.FullScreenListener callback;

  public FullScreenAdListener(AdManager.FullScreenListener callback) {
    this.callback = callback;
  }

  /**
   * Failures and the close are forwarded to callback.
   */
  @Override
  public void a(l error) {
    callback.onAdFailed();
  }

  @Override
  public void b() {
    callback.onAdClosed();
  }
}
