package c.e.b.b.a.d0;

import c.e.b.b.a.l;

/**
 * Stand-in for Google Mobile Ads' RewardedAdLoadCallback (obfuscated c.e.b.b.a.d0.b_2). Both
 * callbacks do nothing unless overridden; a_2 calls one of them on the main looper after a load.
 */
public abstract class b_2 {

    /** onRewardedAdLoaded. */
    public void a() {
    }

    /** onRewardedAdFailedToLoad. */
    public void b(l error) {
    }
}
