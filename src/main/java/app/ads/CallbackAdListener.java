package app.ads;

import c.e.b.b.a.d0.b_2;

/**
 * Keeps callback but overrides nothing, so no listener method is called from this class.
 */
public final class CallbackAdListener extends b_2 {
  public final AdManager.FullScreenListener callback;

  public CallbackAdListener(AdManager.FullScreenListener callback) {
    this.callback = callback;
  }
}
