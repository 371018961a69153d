/*
 * Runs when a remote config task completes on the splash screen. It copies ad unit ids from the
 * activity's remote config into the static AdIds fields, saves the popup ads data and the current
 * time into preferences, starts a further config fetch, and stores a numeric app version when one
 * is set. The task's own result is never read, and every value comes from the activity's
 * remoteConfig. Any exception in these steps is caught and printed, so a failure partway leaves
 * the earlier writes in place.
 */
package app.ui;

import android.content.SharedPreferences;

import app.ads.AdConfigFetcher;
import app.ads.AdIds;
import app.prefs.PrefsHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.example.kidsbraintest.activity.SplashActivity;

public class AdsConfigLoadListener implements OnCompleteListener<Boolean> {
    public final SplashActivity activity;

    public AdsConfigLoadListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // fetchAndActivate() is called before any value is read with getString().
        this.activity.remoteConfig.fetchAndActivate();
        try {
            this.activity.remoteConfig.getString("Admob_Appid_KidsBrainTest_2021");
            AdIds.nativeAdId = this.activity.remoteConfig.getString("Admob_Native_KidsBrainTest_2021");
            AdIds.bannerAdId = this.activity.remoteConfig.getString("Admob_Banner_KidsBrainTest_2021");
            AdIds.interstitialSplashId = this.activity.remoteConfig.getString("Admob_Interstitial_Splash_KidsBrainTest_2021");
            AdIds.interstitialMiddleId = this.activity.remoteConfig.getString("Admob_Interstitial_Middle_KidsBrainTest_2021");
            AdIds.rewardedVideoId = this.activity.remoteConfig.getString("Admob_Rewarded_Video_KidsBrainTest_2021");

            String versionValue = this.activity.remoteConfig.getString("app_version_update_KidsBrainTest_2021");
            String popupAdsData = this.activity.remoteConfig.getString("popupadsdata_KidsBrainTest_2021");

            PrefsHelper prefsHelper = this.activity.appTracker;
            // Popup ads data is stored under the same key it was read from, through the appTracker
            // editor.
            prefsHelper.editor.putString("popupadsdata_KidsBrainTest_2021", popupAdsData);
            prefsHelper.editor.commit();
            // A second preferences file, named after the package and opened in mode 0, holds
            // lastSeenIntrAdTime as the current wall-clock time in milliseconds.
            SharedPreferences.Editor edit = this.activity.getSharedPreferences(this.activity.getPackageName(), 0).edit();
            edit.putLong("lastSeenIntrAdTime", System.currentTimeMillis());
            edit.commit();


            // Starts a further fetch with the flow's listener, after the ad ids above are set.
            AdConfigFetcher.fetchRemoteConfig(this.activity, new AdFlowAdapter());

            // Skips the literal text "null" in any case, and blank values; " 12 " is not blank, so
            // it reaches parseInt, which throws on the spaces.
            if (!versionValue.equalsIgnoreCase("null") && !versionValue.trim().isEmpty()) {
                // A value such as "12" becomes 12. Non-numeric text throws NumberFormatException
                // into the catch, after the preference writes above are already committed.
                int currentAppVersion = Integer.parseInt(versionValue);
                if (this.activity.appTracker != null) {
                    PrefsHelper versionPrefs = this.activity.appTracker;
                    versionPrefs.editor.putInt("appVersion", currentAppVersion);
                    versionPrefs.editor.commit();
                }
            }
        } catch (Exception e) {
            // Any failure, including a bad version number, only prints the stack trace, and the
            // listener never rethrows.
            try {
                e.printStackTrace();
            } catch (Exception inner) {
                inner.printStackTrace();
            }
        }
    }
}
