package c.e.b.b.a.u;

/**
 * Stand-in for Google Mobile Ads' UnifiedNativeAd (obfuscated c.e.b.b.a.u.k_2). The stand-in never
 * delivers one (native loads fail), so it exists for the types and for f5.
 */
public abstract class k_2 {

    /** getAdvertiser. */
    public abstract String a();

    /** getPrice. */
    public abstract String b();

    /** getStarRating. */
    public abstract Double c();

    /** getStore. */
    public abstract String d();

    /** OnUnifiedNativeAdLoadedListener. */
    public interface a_2 {
        void d(k_2 nativeAd);
    }
}
