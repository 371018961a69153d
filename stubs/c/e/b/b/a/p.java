package c.e.b.b.a;

/**
 * Stand-in for Google Mobile Ads' RequestConfiguration (obfuscated c.e.b.b.a.p): the child-directed
 * and under-age tags, -1 when unspecified.
 */
public class p {
    /** tagForChildDirectedTreatment. */
    public final int a;
    /** tagForUnderAgeOfConsent. */
    public final int b;

    public p() {
        this(-1, -1);
    }

    public p(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent) {
        this.a = tagForChildDirectedTreatment;
        this.b = tagForUnderAgeOfConsent;
    }
}
