/*
 * Shows a mode-selection screen with Learning, Expert and back controls, plus an optional native
 * ad. A tap plays a click sound and asks AdManager to show an interstitial tagged with that
 * control's name. The screen change happens later, in adResultListener, which turns the tag into a
 * delayed navigation task posted on handler. The native ad is built only when the saved
 * "removeAds" flag is false and SoundHelper.isNetworkConnected returns true.
 */
package com.example.kidsbraintest.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.resources.util.AppUtils;

import app.ui.OpenLearnLevelTask;
import app.ui.OpenExpertLevelTask;
import app.ui.ReturnToMainTask;
import app.ads.AdIds;
import app.ads.AdManager;
import app.ads.NativeAdBinder;
import app.billing.SoundHelper;
import app.effects.ButtonStyler;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.kids.braintest.braingames.R;

public class PlayActivity extends AppCompatActivity implements View.OnClickListener {

    public FrameLayout adContainer;
    public ImageView mImgBack;
    public RelativeLayout mRelLearning, mRelExpert;
    public Context context;
    public Handler handler;
    public Intent intent;

    /**
     * onAdClosed and onAdSkipped navigate only while AdManager.adRequested is set, and clear it
     * first, so a second closed or skipped callback schedules nothing unless the flag is set
     * again. onAdFailed navigates with no such check. After a close, the next interstitial is
     * loaded with this same listener, so later taps route back here.
     */
    public AdManager.AdResultListener adResultListener = new AdManager.AdResultListener() {
        @Override
        public void onAdClosed(String placement) {
            if (AdManager.adRequested) {
                AdManager.adRequested = false;
                scheduleNavigation(placement);
                AdManager.initInterstitial(PlayActivity.this, AdIds.interstitialMiddleId, adResultListener);
            }
        }

        @Override
        public void onAdSkipped(String placement) {
            if (AdManager.adRequested) {
                AdManager.adRequested = false;
                scheduleNavigation(placement);
            }
        }

        @Override
        public void onAdFailed(String placement) {
            scheduleNavigation(placement);
        }
    };

    /**
     * Maps a placement tag to a task posted after 150 ms. Tags must match the strings passed in
     * onClick exactly; an unknown tag posts nothing and leaves the user on this screen.
     */
    private void scheduleNavigation(String source) {
        switch (source) {
            case "mRelLearning":
                handler.postDelayed(new OpenLearnLevelTask(this), 150);
                break;
            case "mRelExpert":
                handler.postDelayed(new OpenExpertLevelTask(this), 150);
                break;
            case "mImgBack":
                handler.postDelayed(new ReturnToMainTask(this), 150);
                break;
            default:
                break;
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mode);
        context = this;
        // Created here and used by scheduleNavigation, so ad callbacks depend on onCreate having
        // run. The no-argument constructor binds to the current thread's Looper, which is the main
        // thread here.
        handler = new Handler();

        adContainer = findViewById(R.id.frame_nativeAds);
        mImgBack = findViewById(R.id.mImgBack);
        mRelLearning = findViewById(R.id.mRelLearning);
        mRelExpert = findViewById(R.id.mRelExpert);

        mImgBack.setOnClickListener(this);
        mRelLearning.setOnClickListener(this);
        mRelExpert.setOnClickListener(this);

        ButtonStyler.applyPressEffect(mRelLearning);
        ButtonStyler.applyPressEffect(mRelExpert);
        ButtonStyler.applyPressEffect(mImgBack);

        adContainer.removeAllViews();
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), 0);
        sharedPreferences.edit();
        // Stored in a static AdManager field that other code can read. It defaults to false, so
        // ads show when the flag was never saved.
        AdManager.adsRemoved = sharedPreferences.getBoolean("removeAds", false);
        // Native ad is only loaded when ads were not removed and the check on this context passes
        if (!AdManager.adsRemoved && SoundHelper.isNetworkConnected(this)) {
            adContainer.removeAllViews();
            // Inflated without attaching; the view and the container are both handed to
            // NativeAdBinder when the ad loads.
            View view = LayoutInflater.from(this).inflate(R.layout.gnt_medium_template_view, adContainer, false);
            // Each asset view is registered on the UnifiedNativeAdView before binding, so the SDK
            // knows which view shows the media, headline, body and other assets.
            UnifiedNativeAdView adView = view.findViewById(R.id.ad_view);
            adView.setMediaView(adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            AdLoader adLoader = new AdLoader.Builder(this, AdIds.nativeAdId)
                    .forUnifiedNativeAd(new NativeAdBinder(adView, adContainer, view))
                    .build();
            // Loading is asynchronous; the container stays empty until NativeAdBinder receives an
            // ad.
            adLoader.loadAd(AdManager.createAdRequest());
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity is not finished and stays on the
        // back stack beneath the new MainActivity. Unlike the back image, no interstitial is
        // shown.
        startActivity(new Intent(PlayActivity.this, MainActivity.class));
        AppUtils.applyBackTransition(PlayActivity.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.mImgBack:
                // When isDoubleTap reports true, the tap is dropped entirely, with no sound, event
                // or ad request.
                if(SoundHelper.isDoubleTap())
                    return;
                SoundHelper.playClickSound(context);
                // Navigation happens only through adResultListener, keyed by this tag, once the ad
                // is closed, skipped or fails.
                AdManager.showInterstitialIfReady(this, adResultListener, "mImgBack");
                break;

            case R.id.mRelLearning:
                if(SoundHelper.isDoubleTap())
                    return;
                // The analytics event is logged before the sound and ad request, so it is recorded
                // even if navigation never follows.
                AppUtils.logEvent(PlayActivity.this,"PlayLearn");
                SoundHelper.playClickSound(context);
                AdManager.showInterstitialIfReady(this, adResultListener, "mRelLearning");
                break;

            case R.id.mRelExpert:
                if(SoundHelper.isDoubleTap())
                    return;
                AppUtils.logEvent(PlayActivity.this,"PlayExpert");
                SoundHelper.playClickSound(context);
                AdManager.showInterstitialIfReady(this, adResultListener, "mRelExpert");
                break;
        }
    }
}
