package c.e.b.b.a;

/**
 * Stand-in for Google Mobile Ads' AdListener (obfuscated c.e.b.b.a.c_2). Every callback does
 * nothing unless overridden; the stand-in calls C() after a load, r(int) after a failed load and
 * p() after a show.
 */
public abstract class c_2 {

    /** onAdLoaded. */
    public void C() {
    }

    /** onAdClosed. */
    public void p() {
    }

    /** onAdFailedToLoad(errorCode). */
    public void r(int errorCode) {
    }

    /** onAdOpened (never called by the stand-in: no ad content is shown). */
    public void F() {
    }

    /** onAdLeftApplication (never called by the stand-in: no ad can be clicked). */
    public void w() {
    }
}
