package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' RequestConfiguration: the child-directed and under-age tags, -1
 * when unspecified.
 */
public class RequestConfiguration {
    /** tagForChildDirectedTreatment. */
    public final int a;
    /** tagForUnderAgeOfConsent. */
    public final int b;

    public RequestConfiguration() {
        this(-1, -1);
    }

    public RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent) {
        this.a = tagForChildDirectedTreatment;
        this.b = tagForUnderAgeOfConsent;
    }
}
