package c.e.b.b.a.d0;

import c.e.b.b.a.l;

/**
 * Stand-in for Google Mobile Ads' RewardedAdCallback (obfuscated c.e.b.b.a.d0.c_2). Both callbacks
 * do nothing unless overridden; a_2.show calls one of them on the main looper.
 */
public abstract class c_2 {

    /** onRewardedAdFailedToShow: no loaded ad was there to show. */
    public void a(l error) {
    }

    /** onRewardedAdClosed. */
    public void b() {
    }
}
