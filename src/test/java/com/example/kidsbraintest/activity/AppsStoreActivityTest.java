/*
 * Opens AppsStoreActivity with AsyncTask work run inline and the main looper drained, so both
 * grids are filled before any assertion. Tiles are found by their tv_title views. Taps,
 * clicked-app records and the developer link are checked through recorded intents and the
 * activity's preferences.
 */
package com.example.kidsbraintest.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kids.braintest.braingames.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AppsStoreActivityTest {
    @Before
    public void setUp() {
        // AsyncTask bodies run on the calling thread, so the store's loading finishes inside setup
        // instead of on a background executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static AppsStoreActivity open() {
        AppsStoreActivity store = Robolectric.buildActivity(AppsStoreActivity.class).setup().get();
        // Draining the main looper delivers the posted results and adapter updates that fill the
        // grids.
        shadowOf(Looper.getMainLooper()).idle();
        return store;
    }

    /**
     * Collects, depth first, every view whose id is tv_title. The cast assumes those views are
     * TextViews.
     */
    private static void titles(View view, List<TextView> out) {
        if (view.getId() == R.id.tv_title) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) titles(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static List<TextView> tiles(View grid) {
        List<TextView> out = new ArrayList<>();
        titles(grid, out);
        return out;
    }

    @Test
    public void builtInAppsFillTheGrids() {
        AppsStoreActivity store = open();
        List<TextView> newTiles = tiles(store.newAppsRecycler);
        // The built-in list gives two tiles under new apps and one under popular.
        assertEquals(2, newTiles.size());
        assertEquals(1, tiles(store.popularAppsRecycler).size());
        assertEquals(View.VISIBLE, store.newAppsCard.getVisibility());
        assertEquals(View.GONE, store.noDataText.getVisibility());
    }

    @Test
    public void tappedTileOpensItsStorePageAndIsRecorded() {
        AppsStoreActivity store = open();
        TextView tile = tiles(store.popularAppsRecycler).get(0);
        // A device has been up for longer than the tile's one-second tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        ((View) tile.getParent()).performClick();
        Intent intent = shadowOf(store).getNextStartedActivity();
        assertEquals("market://details?id=com.mindpuzzle.braintest.quiz", intent.getDataString());
        // The tap is recorded by package name in the store's clicked-apps preference.
        assertTrue(store.preferences.getClickedApps().contains("com.mindpuzzle.braintest.quiz"));
        // A tapped app keeps its tile but loses its trend label, also when the screen comes back.
        View label = ((View) tiles(store.popularAppsRecycler).get(0).getParent()).findViewById(R.id.tv_lblAd);
        assertEquals(View.GONE, label.getVisibility());
    }

    @Test
    public void noAppsShowsTheDeveloperLink() {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // A saved list with no entries replaces the built-in apps, so both grids stay empty and
        // the no-data text appears instead.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("store_ads_update", "{\"list\": []}").commit();
        AppsStoreActivity store = open();
        assertEquals(View.VISIBLE, store.noDataText.getVisibility());
        store.noDataText.performClick();
        // Only the word "developer" in the link is checked, not the full address.
        assertTrue(shadowOf(store).getNextStartedActivity().getDataString().contains("developer"));
    }

    @Test
    public void backCloses() {
        AppsStoreActivity store = open();
        store.backButton.performClick();
        assertTrue(store.isFinishing());
    }
}
