/*
 * Checks that showInterstitialIfReady always answers through exactly one listener callback, and
 * tests the interval rule on its own. Each test seeds the Robolectric application's network state
 * or its default shared preferences, then compares the callback record with an exact list.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The interstitial gate that every screen change waits on: one callback always arrives. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * Each callback appends its kind followed by the placement, for example "closed mRelExpert",
     * so a test can assert both the count and the order of callbacks.
     */
    private final List<String> calls = new ArrayList<>();
    private final AdManager.AdResultListener listener = new AdManager.AdResultListener() {
        @Override public void onAdSkipped(String placement) { calls.add("skipped " + placement); }
        @Override public void onAdClosed(String placement) { calls.add("closed " + placement); }
        @Override public void onAdFailed(String placement) { calls.add("failed " + placement); }
    };
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void offlineReportsClose() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the device counts as offline, and the expected answer is a close
        // rather than a failure.
        shadowOf(cm).setActiveNetworkInfo(null);
        AdManager.showInterstitialIfReady(app, listener, "mRelExpert");
        assertEquals(List.of("closed mRelExpert"), calls);
    }

    @Test
    public void insideTheIntervalReportsSkip() {
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putLong("lastSeenIntrAdTime", System.currentTimeMillis()).putInt("intrestritial_interval", 60).commit();
        AdManager.showInterstitialIfReady(app, listener, "mRelLearning");
        assertEquals(List.of("skipped mRelLearning"), calls);
    }

    @Test
    public void intervalRule() {
        // With a negative interval the rule answers false, even when measured at the current time.
        assertEquals(false, AdManager.isIntervalElapsed(System.currentTimeMillis(), -1));
    }
}
