package c.e.b.b.e.a;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import c.e.b.b.a.c_2;
import c.e.b.b.a.e_2;
import c.e.b.b.a.l;

/**
 * Stand-in for Google Mobile Ads' internal interstitial (obfuscated c.e.b.b.e.a.yo2), behind
 * c.e.b.b.a.k_2. No ad content is ever shown: a load reports C() on the main looper (r(int) when
 * e_2.failLoads is set), and a show of a loaded ad reports p() at once. The listener is read when a
 * callback is delivered, so one set after loadAd still hears it.
 */
public class yo2 {
    public final Context context;
    /** The ad manager; made by the first load. */
    public Manager e;
    private String adUnitId;
    private c_2 listener;
    private boolean loaded;
    private String servedBy;

    public yo2(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(c_2 listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** The class that served the loaded ad, or null before any load succeeded. */
    public String getServedBy() {
        return servedBy;
    }

    /** Starts a load; does nothing while one is under way. */
    public void load(e_2 request) {
        if (e == null) {
            e = new Manager();
        }
        if (e.loading) {
            return;
        }
        e.loading = true;
        loaded = false;
        dl.b.post(new Runnable() {
            @Override
            public void run() {
                e.loading = false;
                if (e_2.failLoads) {
                    if (listener != null) {
                        listener.r(l.NO_FILL);
                    }
                    return;
                }
                loaded = true;
                servedBy = yo2.class.getName();
                if (listener != null) {
                    listener.C();
                }
            }
        });
    }

    /** Shows a loaded ad, which closes at once; without one it only logs. */
    public void show() {
        if (!loaded) {
            Log.w("Ads", "The interstitial for " + adUnitId + " has not loaded.");
            return;
        }
        loaded = false;
        dl.b.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.p();
                }
            }
        });
    }

    /** The remote ad manager. */
    public static class Manager {
        boolean loading;

        /** isLoading. */
        public boolean A() throws RemoteException {
            return loading;
        }
    }
}
