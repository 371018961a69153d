package app.ui;

import com.example.kidsbraintest.activity.SplashActivity;
import com.google.android.gms.ads.AdListener;

public class SplashAdListener extends AdListener {
    public final SplashActivity activity;

    public SplashAdListener(final SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Calls show() only while isLoaded() returns true and the splash is still running.
        if (this.activity.interstitialAd.isLoaded() && this.activity.isRunning) {
            this.activity.interstitialAd.show();
        }
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
        // Both onAdClosed() and onAdFailedToLoad(int) lead to navigateToMain, so the splash moves on either way.
        this.activity.navigateToMain();
    }

    @Override
    public void onAdFailedToLoad(final int errorCode) {
        // The int argument is ignored. Every onAdFailedToLoad call navigates the same way.
        this.activity.navigateToMain();
    }

    @Override
    public void onAdLeftApplication() {
    }
}
