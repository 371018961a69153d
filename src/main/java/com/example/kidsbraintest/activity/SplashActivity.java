/*
 * Splash screen that prepares remote ad configuration and then, after two seconds, either loads a
 * splash interstitial or goes straight to MainActivity. onCreate sets Remote Config fetch limits,
 * loads in-app defaults parsed from an XML resource and copies the ad unit ids into static AdIds
 * fields. It then starts an asynchronous fetchAndActivate handled by AdsConfigLoadListener. The
 * isRunning flag ties the lifecycle to the delayed step: onStop clears it, the delayed call then
 * does nothing, and onResume after a stop navigates directly.
 */
package com.example.kidsbraintest.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.SplashAdListener;
import app.ui.AdsConfigLoadListener;

import app.ads.AdIds;

import app.prefs.PrefsHelper;

import app.billing.SoundHelper;

import c.e.d.q.g_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.kids.braintest.braingames.R;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParserException;

public class SplashActivity extends AppCompatActivity {
    public FirebaseRemoteConfig remoteConfig;
    /**
     * True from creation until the first onStop. It gates startAdsOrNavigate and makes onResume
     * jump straight to MainActivity.
     */
    public boolean isRunning = true;
    public PrefsHelper appTracker;
    public InterstitialAd interstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        appTracker = new PrefsHelper(this);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();
        // A one-second minimum fetch interval lets each launch fetch again instead of relying on
        // cached values, and a fetch gives up after five seconds.
        configSettings.setMinimumFetchIntervalInSeconds(1L);
        configSettings.setFetchTimeoutInSeconds(5L);
        FirebaseRemoteConfigSettings settings = configSettings.build();
        c.e.b.b.b.l.e_2.h(remoteConfig.c_4, new g_2(remoteConfig, settings));
        // Read the bundled defaults as <entry><key/><value/></entry> pairs
        Context configContext = remoteConfig.a;
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = configContext.getResources();
            if (resources != null) {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                // tagName holds the element whose text is being read. It is cleared on every end
                // tag so whitespace between elements is not taken as a key or value.
                String tagName = null;
                String key = null;
                String value = null;
                for (; eventType != XmlResourceParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlResourceParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlResourceParser.END_TAG) {
                        // A pair is stored only when both key and value were seen, and then both
                        // are reset, so an entry missing one part is dropped instead of mixing
                        // with the next. Example: <entry><key>a</key><value>b</value></entry>
                        // stores a to b, and a repeated key keeps the later value.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            }
                            key = null;
                            value = null;
                        }
                        tagName = null;
                    } else if (eventType == XmlResourceParser.TEXT && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Keep whatever defaults were read before the failure
        }
        remoteConfig.j(defaults);
        remoteConfig.getString("Admob_Appid_KidsBrainTest_2021");
        // These reads happen before the fetch started below completes, so they return the defaults
        // just set or values activated on an earlier launch.
        AdIds.nativeAdId = remoteConfig.getString("Admob_Native_KidsBrainTest_2021");
        AdIds.bannerAdId = remoteConfig.getString("Admob_Banner_KidsBrainTest_2021");
        AdIds.interstitialSplashId = remoteConfig.getString("Admob_Interstitial_Splash_KidsBrainTest_2021");
        AdIds.interstitialMiddleId = remoteConfig.getString("Admob_Interstitial_Middle_KidsBrainTest_2021");
        AdIds.rewardedVideoId = remoteConfig.getString("Admob_Rewarded_Video_KidsBrainTest_2021");
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new AdsConfigLoadListener(this));
        // After two seconds the static helper decides between the ad and direct navigation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startAdsOrNavigate(SplashActivity.this);
            }
        }, 2000);
    }

    @Override
    public void onResume() {
        // Coming back after a stop means the delayed step may have been skipped, so the splash is
        // abandoned for MainActivity.
        if (!isRunning) {
            navigateToMain();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isRunning = false;
        super.onStop();
    }

    /**
     * Does nothing if the activity is finishing or has been stopped. With a network connection it
     * loads an interstitial for the splash ad unit and attaches SplashAdListener; without one it
     * navigates immediately.
     */
    public static void startAdsOrNavigate(final SplashActivity splashActivity) {
        if (!splashActivity.isFinishing() && splashActivity.isRunning) {
            if (SoundHelper.isNetworkConnected(splashActivity.getApplicationContext())) {
                splashActivity.interstitialAd = new InterstitialAd(splashActivity);
                splashActivity.interstitialAd.setAdUnitId(AdIds.interstitialSplashId);
                splashActivity.interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
                splashActivity.interstitialAd.setAdListener(new SplashAdListener(splashActivity));
            } else {
                splashActivity.navigateToMain();
            }
        }
    }

    /**
     * finish removes the splash so that Back from MainActivity does not return to it.
     */
    public void navigateToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
