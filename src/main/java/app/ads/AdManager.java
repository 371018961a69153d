/*
 * Holds the static ad state and entry points shared by AdLoader and AdDispatcher, plus
 * per-instance access to the app's private preferences. showInterstitialIfReady starts a load
 * through initInterstitial when no ad object exists. It then checks the stored interval with
 * isIntervalElapsed and passes the request to the AdDispatcher singleton, which shows the ad or
 * reports a failure. createAdRequest builds the request each load sends, and openStoreListing
 * opens an app page in the store.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.billing.SoundHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;

public class AdManager {
    public static boolean adRequested = false;
    /**
     * Incremented by AdLoader each time it creates a new ad object; interstitialShownCount is
     * incremented by AdDispatcher on each show call.
     */
    public static int adLoadCount=0;
    public static int interstitialShownCount=0;
    /**
     * Reloaded from the removeAds preference on each loadInterstitial and checked before any load,
     * retry or show.
     */
    public static boolean adsRemoved=false;
    public ArrayList<String> getClickedApps() {
        Gson gson = new Gson();
        ArrayList<String> clickedApps = new ArrayList<String>();

        clickedApps = gson.fromJson(prefs.getString("clickedAppsFromStore",""), new TypeToken<ArrayList<String>>() {}.getType());
        // A null result from Gson becomes an empty list, so callers never see null.
        if (clickedApps==null){
            clickedApps = new ArrayList<String>();
        }
        return  clickedApps;


    }
    /**
     * Callbacks for an interstitial request. onAdSkipped comes when the interval has not elapsed,
     * and onAdClosed when the ad closes or the device is offline. onAdFailed comes when no ad is
     * ready, when ads are removed, or when a load fails after a show was requested.
     */
    public interface AdResultListener{


        public void onAdSkipped(String placement);
        public void onAdClosed(String placement);
        public void onAdFailed(String placement);
    }
    public interface FullScreenListener {
        public void onAdClosed();
        public void onAdFailed();
        public void onAdLoaded();
        public void onAdShown();
    }

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public AdManager(Context context) {

        if(prefs==null) prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }



    public static AdRequest createAdRequest(){
        AdRequest.Builder builder = new AdRequest.Builder();
        // test devices
        builder.a.d.add("67D581248CB9DCA9E8B661C4ACA83BEC");
        builder.a.d.add("1AABAA43DB2E466CF16860E95CE912F3");
        builder.a.d.add("62F4B621D8D4DD4E1712E667AC1DA5B5");
        builder.a.d.add("8C77F637440B6EE94E72245499C6C7AC");
        builder.a.d.add("07CD3EAF9E7FBCF50627C17D7F73962B");
        builder.a.d.add("2569B7AA6A7EF53B53520F15A1A412BC");
        builder.a.d.add("DE393E4D772670F587E5D6805AFF1D35");
        builder.a.d.add("4C5DDD47E7044CCB367A9E2433F8B0C3");
        builder.a.d.add("9AB12565EDC87A87C1B2DC8DDC67525C");

        return new AdRequest(builder);
    }



    /**
     * The -1 sentinel, the default when no interval is stored, means 30 seconds. Example:
     * lastAdTime 1,000,000 and 60 seconds give 1,060,000, so the result is true from that
     * millisecond on; with lastAdTime 0 it is true at once.
     */
    public static boolean isIntervalElapsed(long lastAdTime, int intervalSeconds)
    {
        long currentTimeMillis = System.currentTimeMillis();
        if (intervalSeconds==-1){
            intervalSeconds = 30;
        }
        long milliTime = intervalSeconds * 1000 + lastAdTime;

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(currentTimeMillis);
        String currentDate = "" + cal.getTime();
        cal.setTimeInMillis(milliTime);
        String timeDate = "" + cal.getTime();

        if (currentTimeMillis >= milliTime) {
            return true;
        } else {
            return false;
        }

    }
    /**
     * Offline it does nothing and listener hears nothing; online it makes sure the AdDispatcher
     * singleton exists with listener as its callback before starting the load.
     */
    public static void  initInterstitial(final Context context,String adId, final AdResultListener listener){

        if(SoundHelper.isNetworkConnected(context)) {


            if (AdDispatcher.instance==null) {AdDispatcher.instance = new AdDispatcher();}
            AdDispatcher.instance.callback = listener;

            AdLoader.loadInterstitial(context,adId,listener);


        }
    }

    /**
     * Starts a load if none exists, then shows an ad only when online and the stored interval has
     * elapsed. Offline calls report onAdClosed, and calls that come too early report onAdSkipped.
     * Any exception is caught here, and listener then gets no callback.
     */
    public static void  showInterstitialIfReady(final Context context, final AdResultListener listener, String placement){
        try{

            // A load started here is not ready during this call, so once the interval has elapsed
            // the dispatcher reports onAdFailed for this placement.
            if(AdLoader.interstitialAd==null){
                initInterstitial(context,AdIds.interstitialMiddleId, listener);}

            adRequested=true;
            SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();

            long lastIntrAdTime = prefs.getLong("lastSeenIntrAdTime", 0);
            int delay = prefs.getInt("intrestritial_interval", -1);
            boolean shouldDisplay = isIntervalElapsed(lastIntrAdTime, delay);

            // check internet connection
            if (!SoundHelper.isNetworkConnected(context)) {
                if(listener!=null)
                    listener.onAdClosed(placement);
                return;
            }
            if (shouldDisplay) {


                if (AdDispatcher.instance==null)
                {AdDispatcher.instance = new AdDispatcher();}

                AdDispatcher.instance.requestInterstitial(listener,placement);

            } else {
                if(listener!=null)
                    listener.onAdSkipped(placement);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A null or blank package name does nothing. The market link is tried first, and when no app
     * handles it the web store page is opened instead. A failure of that fallback reaches the
     * outer handler and is printed.
     */
    public static void openStoreListing(Context context, String packageName){
        try {

            if(packageName==null || packageName.trim().isEmpty())
                return;
            try {
                Uri uri = Uri.parse("market://details?id=" + packageName);

                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    context.startActivity(intent);

                } catch (ActivityNotFoundException exx) {
                    context.startActivity((new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + packageName))));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();

        }

    }
}
