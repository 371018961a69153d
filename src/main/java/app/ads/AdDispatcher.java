package app.ads;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the shared AdLoader interstitial when it is ready; otherwise reports onAdFailed to listener
 * at once, so listener must not be null.
 */
public class AdDispatcher {
    public static AdDispatcher instance;
    public AdManager.AdResultListener callback ;
    public void requestInterstitial(AdManager.AdResultListener listener, String placement){
        callback = listener;
        InterstitialAd ad = AdLoader.interstitialAd;
        boolean isReady = ad!=null && ad.isLoaded();
        if(isReady){
            // Set before showing so AdLoader's close and failure handlers report to this
            // placement.
            AdLoader.placement = placement;
            AdLoader.showRequested = true;
            if(AdLoader.interstitialAd==null || AdManager.adsRemoved) {
                callback.onAdFailed(placement);
                return;
            }
            if(AdLoader.interstitialAd!=null && AdLoader.interstitialAd.isLoaded()) {
                AdLoader.callback = callback;
                AdLoader.interstitialAd.show();
                AdManager.interstitialShownCount++;
            }

        }
        else
            listener.onAdFailed(placement);
    }
}
