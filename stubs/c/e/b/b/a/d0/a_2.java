package c.e.b.b.a.d0;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import c.e.b.b.a.e_2;
import c.e.b.b.a.l;
import c.e.b.b.e.a.dl;

/**
 * Stand-in for Google Mobile Ads' RewardedAd (obfuscated package c.e.b.b.a.d0). No ad content is
 * ever shown: load reports b_2.a() (loaded) on the main looper, or b_2.b(l) when e_2.failLoads is
 * set; show of a loaded ad reports c_2.b() (closed) at once, and show without one reports
 * c_2.a(l).
 */
public class a_2 {
    public final Context context;
    public final String adUnitId;
    private boolean loading;
    private boolean loaded;

    public a_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Makes a rewarded ad for the unit and starts loading it; the callback hears the outcome. */
    public static a_2 load(Context context, String adUnitId, e_2 request, b_2 callback) {
        a_2 ad = new a_2(context, adUnitId);
        ad.loadAd(request, callback);
        return ad;
    }

    /** loadAd: does nothing while a load is under way. */
    public void loadAd(e_2 request, final b_2 callback) {
        if (loading) {
            return;
        }
        loading = true;
        loaded = false;
        dl.b.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (e_2.failLoads) {
                    if (callback != null) {
                        callback.b(new l(l.NO_FILL, "no fill"));
                    }
                } else {
                    loaded = true;
                    if (callback != null) {
                        callback.a();
                    }
                }
            }
        });
    }

    /** show: a loaded ad is shown and closed at once; it can be shown only once. */
    public void show(Activity activity, final c_2 callback) {
        final boolean wasLoaded = loaded;
        loaded = false;
        if (!wasLoaded) {
            Log.w("Ads", "rewarded show without a loaded ad");
        }
        dl.b.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (wasLoaded) {
                    callback.b();
                } else {
                    callback.a(new l(l.NOT_READY, "not loaded"));
                }
            }
        });
    }
}
