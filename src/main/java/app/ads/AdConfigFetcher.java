/*
 * Fetches the Firebase Remote Config values once per process, stores the interstitial interval in
 * preferences, and then starts the first interstitial load. fetchRemoteConfig returns at once
 * after a success, since only a successful fetch sets initialized. An offline call instead asks
 * App to register its connectivity receiver and returns; a failed fetch does the same when a
 * listener is given. The fetch completion runs on the given Activity. It shows a toast, and on
 * success it writes the interval and then calls AdManager.initInterstitial.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Toast;

import app.billing.PrefsHolder;
import app.ui.AdFlowAdapter;

import c.e.b.b.b.l.e_2;

import com.example.kidsbraintest.utils.App;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;

public class AdConfigFetcher {
    /**
     * Created on each call that passes the initialized check; the completion handler writes the
     * fetched interval through its editor.
     */
    public static PrefsHolder settingsStore;

    public static FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    public static HashMap<String, Object> configDefaults;
    public interface FetchListener{
    }

    /**
     * Set only in the success branch of the fetch, so offline calls and failed fetches leave it
     * false and a later call fetches again.
     */
    public static boolean initialized=false;
    public static void fetchRemoteConfig(final Context context, final FetchListener listener) {
        try{

            if(initialized) return;
            settingsStore = new PrefsHolder(context);

            boolean networkIsPresent = false;

            if(context!=null) {
                try {
                    ConnectivityManager cm =
                            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected())
                        networkIsPresent = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // With no network or a null context nothing is fetched and initialized stays false, so
            // the method can be called again once a network is present.
            if(!networkIsPresent) {
                if (App.getInstance() != null){

                    App.getInstance().registerConnectivityReceiver();
                }

                return;
            }


            try {
                configDefaults = new HashMap<String, Object>();
                configDefaults.put("intrestritial_interval", "");
                remoteConfig.setDefaultsAsync(configDefaults);

                FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
                // Allows a new fetch at most once per second and gives each fetch five seconds
                // before it fails.
                settingsBuilder.setMinimumFetchIntervalInSeconds(1);
                settingsBuilder.setFetchTimeoutInSeconds(5);
                FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();
                // apply the fetch settings to the remote config
                e_2.h(remoteConfig.c_4, new c.e.d.q.g_2(remoteConfig, configSettings));
                remoteConfig.getString("intrestritial_interval");
                remoteConfig.getString("banner_interval");
                // context must be an Activity; any other context throws ClassCastException here,
                // which the handler below catches, and nothing is fetched.
                remoteConfig.fetchAndActivate().addOnCompleteListener((Activity)context, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean activated = task.getResult();
                            Toast.makeText(context, "Data Fetched!", Toast.LENGTH_SHORT).show();

                            // activated is true only when fetchAndActivate made newly fetched
                            // values active; otherwise the stored interval is left unchanged.
                            if(activated)
                            {
                                if(settingsStore==null)
                                    settingsStore = new PrefsHolder(context);
                                // An integer string is stored under the key AdManager reads as
                                // seconds; a missing or other value keeps the stored interval.
                                try {
                                    int intervalSeconds = Integer.parseInt(remoteConfig.getString("intrestritial_interval")) ;
                                    if(settingsStore!=null)
                                    {
                                        settingsStore.editor.putInt("intrestritial_interval", intervalSeconds);
                                        settingsStore.editor.commit();
                                    }
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }

                            // Reached after any successful fetch, whether or not the interval
                            // parsed, so later calls return at the initialized check.
                            initialized = true;
                            AdManager.initInterstitial(context, AdIds.interstitialMiddleId,null);

                            if(listener!=null){
                                AdFlowAdapter adapter = (AdFlowAdapter)listener;
                            }
                        } else {

                            Toast.makeText(context, "Failed to fetch", Toast.LENGTH_SHORT).show();

                            // The receiver is registered only when a listener was passed; with a
                            // null listener a failed fetch registers nothing on this path.
                            if(listener!=null){
                                AdFlowAdapter adapter = (AdFlowAdapter)listener;

                                if (App.getInstance() != null)
                                    App.getInstance().registerConnectivityReceiver();
                            }
                        }
                    }
                });


            }catch (Exception e){
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
