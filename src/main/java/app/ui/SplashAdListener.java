package app.ui;

import com.example.kidsbraintest.activity.SplashActivity;

public class SplashAdListener extends c.e.b.b.a.c_2 {
    public final SplashActivity activity;

    public SplashAdListener(final SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void C() {
        // Calls g() only while b() returns true and the splash is still running.
        if (this.activity.interstitialAd.b() && this.activity.isRunning) {
            this.activity.interstitialAd.g();
        }
    }

    @Override
    public void F() {
    }

    @Override
    public void p() {
        // Both p() and r(int) lead to navigateToMain, so the splash moves on either way.
        this.activity.navigateToMain();
    }

    @Override
    public void r(final int n) {
        // The int argument is ignored. Every r call navigates the same way.
        this.activity.navigateToMain();
    }

    @Override
    public void w() {
    }
}
