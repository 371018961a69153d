package c.e.b.b.e.a;

import com.google.android.gms.ads.RequestConfiguration;

/**
 * Stand-in for Google Mobile Ads' internal request-configuration parcel (obfuscated
 * c.e.b.b.e.a.k_2): the tags of a RequestConfiguration.
 */
public class k_2 {
    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;

    public k_2(RequestConfiguration configuration) {
        this.tagForChildDirectedTreatment = configuration.a;
        this.tagForUnderAgeOfConsent = configuration.b;
    }
}
