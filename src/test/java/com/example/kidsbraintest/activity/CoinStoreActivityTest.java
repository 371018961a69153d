/*
 * Each test drives CoinStoreActivity through tap, which clears the shared tap guard and then runs
 * posted work. Coins are read through AppUtils and from the balance button's text. The static
 * testPaid flag decides whether purchases credit anything, and tearDown resets it so one test's
 * setting does not carry into the next.
 */
package com.example.kidsbraintest.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Button;

import app.billing.SoundHelper;

import app.resources.util.AppUtils;

import com.kids.braintest.braingames.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class CoinStoreActivityTest {
    /**
     * The four coin-pack views, tapped one after another in the unpaid test.
     */
    private static final int[] PACKS = {R.id.mRelBoosterPack, R.id.mRelMegaPack, R.id.mRelUltraPack, R.id.mRelUltimatePack};
    private CoinStoreActivity store;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        store = Robolectric.buildActivity(CoinStoreActivity.class).setup().get();
        prefs = store.getSharedPreferences(store.getPackageName(), Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        // Undoes testPaid(true) from paidPacksCreditCoins, because a static setting outlives the
        // test that set it.
        c.a.a.a.d_2.testPaid(false);
    }

    private void tap(int id) {
        // Clearing the last tap time keeps back-to-back taps from falling inside SoundHelper's tap
        // guard.
        SoundHelper.lastTapTime = 0;
        store.findViewById(id).performClick();
        // 300 ms lets click handlers posted with a delay finish before the assertions run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private int balance() {
        // The balance shown on the coins button must parse as a plain integer.
        return Integer.parseInt(((Button) store.findViewById(R.id.mBtnCoins)).getText().toString());
    }

    @Test
    public void showsBalance() {
        assertEquals(AppUtils.getCoins(store), balance());
    }

    @Test
    public void unpaidLeavesCoinsAndAds() {
        int coins = AppUtils.getCoins(store);
        for (int pack : PACKS) tap(pack);
        tap(R.id.mRelAd);
        assertEquals(coins, AppUtils.getCoins(store));
        assertFalse(prefs.getBoolean("removeAds", false));
        // An unpaid purchase shows no dialog at all.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void paidPacksCreditCoins() {
        c.a.a.a.d_2.testPaid(true);
        // The activity is rebuilt after paid mode is switched on, so the new instance runs with it
        // from its creation.
        store = Robolectric.buildActivity(CoinStoreActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int coins = AppUtils.getCoins(store);
        tap(R.id.mRelMegaPack);
        // The mega pack adds exactly 200 coins: to the stored count, and also to the shown
        // balance.
        assertEquals(coins + 200, AppUtils.getCoins(store));
        assertEquals(coins + 200, balance());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        tap(R.id.mRelAd);
        assertTrue(prefs.getBoolean("removeAds", false));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void freeCoinsAfterTheVideo() {
        int coins = AppUtils.getCoins(store);
        tap(R.id.mBtnFree);
        // The free button credits 30 coins and shows a dialog without any wait, as the shadowed
        // video completes at once.
        assertEquals(coins + 30, AppUtils.getCoins(store));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backClosesTheStore() {
        SoundHelper.lastTapTime = 0;
        store.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(store.isFinishing());
    }
}
