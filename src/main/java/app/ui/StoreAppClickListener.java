/*
 * Handles a tap on an app listed in the apps store. It opens that app's store listing, adds the
 * package to the saved list of clicked apps, and refreshes the list. The clicked list comes from
 * AdManager and is written back as JSON under the clickedAppsFromStore preference. The package is
 * also added to the activity's clickedPackages before notifyDataSetChanged is called.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;

import app.ads.AdManager;

import com.example.kidsbraintest.activity.AppsStoreActivity;
import com.example.kidsbraintest.model.CustomAds;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

public class StoreAppClickListener implements View.OnClickListener {
    public final AppsStoreActivity.AdsAdapter adapter;
    public final CustomAds customAds;

    public StoreAppClickListener(final AppsStoreActivity.AdsAdapter adapter, final CustomAds customAds) {
        this.adapter = adapter;
        this.customAds = customAds;
    }

    public void onClick(final View v) {
        // Ignore clicks that follow the previous one within a second
        if (SystemClock.elapsedRealtime() - this.adapter.lastClickTime < 1000L) {
            return;
        }
        // This time is kept in the adapter's lastClickTime, so it gates clicks on every row sharing
        // that adapter.
        this.adapter.lastClickTime = SystemClock.elapsedRealtime();
        // The listing opens even when preferences is null; only the bookkeeping below depends on
        // it.
        AdManager.openStoreListing(this.adapter.activity, this.customAds.getPkg());
        final AdManager preferences = this.adapter.activity.preferences;
        if (preferences != null) {
            final String pkg = this.customAds.getPkg();
            final ArrayList<String> clickedApps = preferences.getClickedApps();
            // Adds the package only if absent, so a second click on the same app leaves the saved
            // list unchanged.
            if (!clickedApps.contains(pkg)) {
                clickedApps.add(pkg);
            }
            final Gson gson = new Gson();
            // Serialises with the list's runtime class, so Gson writes a plain JSON array of
            // strings such as ["a.b"].
            final Class<?> listClass = clickedApps.getClass();
            final StringWriter stringWriter = new StringWriter();
            try {
                gson.toJson(clickedApps, listClass, gson.newJsonWriter(stringWriter));
            }
            catch (IOException ex) {
                // Rethrows as the unchecked JsonIOException, so onClick needs no throws clause.
                throw new JsonIOException(ex);
            }
            final String json = stringWriter.toString();
            final SharedPreferences.Editor prefsEditor = preferences.prefsEditor;
            prefsEditor.putString("clickedAppsFromStore", json);
            // commit() writes synchronously, so the preference is saved before the adapter is
            // refreshed.
            prefsEditor.commit();
            this.adapter.activity.clickedPackages.add(this.customAds.getPkg());
            this.adapter.notifyDataSetChanged();
        }
    }
}
