/*
 * Keeps the single shared interstitial in static fields, along with the context, unit id, listener
 * and placement of its last load. loadInterstitial records these and reloads the removeAds flag.
 * It creates the ad only when none exists, attaches a listener, and requests a load unless one is
 * in progress or done. On a failed load or a close the listener drops the ad and calls retryLoad,
 * which repeats loadInterstitial with the stored values. AdDispatcher sets placement,
 * showRequested and callback before each show.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;

import c.e.b.b.b.l.e_2;
import c.e.b.b.e.a.yo2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AdLoader {
    public static InterstitialAd interstitialAd ;
    public static AdManager.AdResultListener callback;
    public static String placement ="";
    public static Context appContext;
    public static  String adUnitId = "";
    /**
     * True only between a show request from AdDispatcher and the next loadInterstitial; it decides
     * whether a load failure is reported to callback.
     */
    public static boolean showRequested= false;

    public static void retryLoad(){
        if(AdManager.adsRemoved) return;
        if(placement==null || placement.trim().isEmpty() || placement.equalsIgnoreCase("exitApp")) return ; // do not retry loading when the app is exiting
        if(appContext==null) return;
        loadInterstitial(appContext,adUnitId,callback);
    }

    public static void loadInterstitial(final Context context,String adId, final AdManager.AdResultListener listener){

        callback = listener;
        adUnitId = adId;
        appContext = context;
        showRequested = false;

        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        AdManager.adsRemoved = prefs.getBoolean("removeAds", false);
        if(AdManager.adsRemoved) return;

        if (interstitialAd==null) {
            interstitialAd = new InterstitialAd(context);

            interstitialAd.setAdUnitId(adId);
            // Counts created ad objects, not load requests; a reload on an existing object leaves
            // it unchanged.
            AdManager.adLoadCount++;
        }

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

                // Dropping the object makes the next load build a new InterstitialAd with the
                // stored unit id.
                interstitialAd = null;
                if(callback!=null && showRequested)
                    callback.onAdFailed(placement);
                retryLoad();

            }

            @Override
            public void onAdLoaded() {
                interstitialAd.getResponseInfo().getMediationAdapterClassName();

                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(appContext);

                //Logs an app event.
                Bundle params = new Bundle();
                String adNetworkName = interstitialAd.getResponseInfo().getMediationAdapterClassName();

                // Keeps the text after the last dot: a.b.SomeAdapter gives SomeAdapter, and a name
                // with no dot is kept whole since lastIndexOf gives -1.
                adNetworkName = adNetworkName.substring(adNetworkName.lastIndexOf(".")+1,adNetworkName.length());
                params.putString("item_id", "Ad_Load_From_"+adNetworkName);

                mFirebaseAnalytics.logEvent("Ad_Load_From_"+adNetworkName, params);
            }

            @Override
            public void onAdClosed() {

                interstitialAd = null;
                if(callback!=null)
                    callback.onAdClosed(placement);
                retryLoad();
            }
        });

        if(!AdManager.adsRemoved && interstitialAd!=null) {
            // no new request while the ad is still loading
            yo2 adImpl = interstitialAd.a;
            boolean isLoading = false;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                if (adImpl.e != null) {
                    isLoading = adImpl.e.A();
                }
            } catch (RemoteException e) {
                e_2.D3("#007 Could not call remote method.", e);
            }
            // isLoading stays false when the check can't run, so then only isLoaded blocks a new
            // request.
            if(!isLoading && !interstitialAd.isLoaded())
                interstitialAd.loadAd(AdManager.createAdRequest());
        }
    }
}
