package app.ads;

/**
 * Ad unit ids, one per remote-config key. SplashActivity and AdsConfigLoadListener fill them from
 * Remote Config; until then they hold the public test units, so a read before the splash has run
 * never passes null to a loader.
 */
public class AdIds {
    /** Admob_Native_KidsBrainTest_2021 */
    public static String nativeAdId = "ca-app-pub-3940256099942544/2247696110";
    /** Admob_Banner_KidsBrainTest_2021 */
    public static String bannerAdId = "ca-app-pub-3940256099942544/6300978111";
    /** Admob_Interstitial_Splash_KidsBrainTest_2021 */
    public static String interstitialSplashId = "ca-app-pub-3940256099942544/1033173712";
    /** Admob_Interstitial_Middle_KidsBrainTest_2021: the in-game interstitial. */
    public static String interstitialMiddleId = "ca-app-pub-3940256099942544/1033173712";
    /** Admob_Rewarded_Video_KidsBrainTest_2021 */
    public static String rewardedVideoId = "ca-app-pub-3940256099942544/5224354917";
}
