package c.e.b.b.e.a;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads' internal interstitial (obfuscated c.e.b.b.e.a.yo2), behind
 * InterstitialAd. No ad content is ever shown: a load reports onAdLoaded() on the main looper
 * (onAdFailedToLoad(int) when AdRequest.failLoads is set), and a show of a loaded ad reports
 * onAdClosed() at once. The listener is read when a callback is delivered, so one set after loadAd
 * still hears it.
 */
public class yo2 {
    public final Context context;
    /** The ad manager; made by the first load. */
    public Manager e;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;
    private String servedBy;

    public yo2(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(AdListener listener) {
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
    public void load(AdRequest request) {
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
                if (AdRequest.failLoads) {
                    if (listener != null) {
                        listener.onAdFailedToLoad(AdError.NO_FILL);
                    }
                    return;
                }
                loaded = true;
                servedBy = yo2.class.getName();
                if (listener != null) {
                    listener.onAdLoaded();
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
                    listener.onAdClosed();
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
