/*
 * Covers the path from splash to the main screen, the main buttons' destinations, the exit
 * confirmation dialog, and the update prompt driven by the saved appVersion. The shared idle
 * helper moves the main looper forward by real durations so delayed posts run.
 */
package com.example.kidsbraintest.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.billing.SoundHelper;

import com.kids.braintest.braingames.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        // A fixed media info lets any sound played on screen start without an error.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void splashReachesMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 2500 ms is enough to pass the splash delay, after which splash starts MainActivity and
        // finishes itself.
        idle(2500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * Clears the tap guard, taps, and waits 200 ms for a delayed start. It then returns the
     * started class name, and throws if nothing was started.
     */
    private static String clickAndNext(MainActivity main, int id) {
        SoundHelper.lastTapTime = 0;
        main.findViewById(id).performClick();
        idle(200);
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(PlayActivity.class.getName(), clickAndNext(main, R.id.mBtnPlay));
        assertEquals(SettingsActivity.class.getName(), clickAndNext(main, R.id.mBtnSettings));
        assertEquals(AppsStoreActivity.class.getName(), clickAndNext(main, R.id.mBtnMoreApps));
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back does not finish the activity; it opens a confirmation dialog.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        SoundHelper.lastTapTime = 0;
        dialog.findViewById(R.id.mBtnNo).performClick();
        idle(200);
        assertFalse(dialog.isShowing());
        // No closes the dialog and leaves the activity running.
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.mBtnYes).performClick();
        // Yes finishes at once, with no idle needed.
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerSavedVersionOffersUpdate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.checkForUpdate(main);
        // With no saved appVersion there is no dialog, so the dialog field stays null.
        assertNull(main.dialog);

        // A saved appVersion of 99 is taken as newer than the running build, which is what
        // triggers the prompt.
        main.getSharedPreferences(main.getPackageName(), Context.MODE_PRIVATE).edit().putInt("appVersion", 99).commit();
        MainActivity.checkForUpdate(main);
        assertNotNull(main.dialog);
        assertTrue(main.dialog.isShowing());
        assertNotNull(main.dialog.findViewById(R.id.mBtnUpdate));
    }
}
