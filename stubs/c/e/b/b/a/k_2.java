package c.e.b.b.a;

import android.content.Context;

import c.e.b.b.e.a.yo2;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd (obfuscated c.e.b.b.a.k_2). No ad content is ever
 * shown: a load reports C() (loaded) on the main looper, or r(int) when e_2.failLoads is set, and a
 * show of a loaded ad reports p() (closed) at once. The state lives in the internal yo2.
 */
public class k_2 {
    /** The internal ad that does the work. */
    public final yo2 a;

    public k_2(Context context) {
        this.a = new yo2(context);
    }

    /** getResponseInfo: null until an ad has loaded. */
    public ResponseInfo a() {
        String adapter = a.getServedBy();
        return adapter == null ? null : new ResponseInfo(adapter);
    }

    /** isLoaded: true from a successful load until the ad is shown. */
    public boolean b() {
        return a.isLoaded();
    }

    /** loadAd. */
    public void c(e_2 request) {
        a.load(request);
    }

    /** setAdListener. */
    public void d(c_2 listener) {
        a.setListener(listener);
    }

    /** setAdUnitId. */
    public void e(String adUnitId) {
        a.setAdUnitId(adUnitId);
    }

    /** show. */
    public void g() {
        a.show();
    }

    /** ResponseInfo: which adapter served the ad. */
    public static class ResponseInfo {
        private final String adapterClassName;

        public ResponseInfo(String adapterClassName) {
            this.adapterClassName = adapterClassName;
        }

        /** getMediationAdapterClassName. */
        public String a() {
            return adapterClassName;
        }
    }
}
