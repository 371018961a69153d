/*
 * Fetches two remote config values and stores them in the app's package-named SharedPreferences
 * through PrefsHolder. checkUpdate returns at once after any fetch has completed. Otherwise it
 * checks connectivity, and either starts an asynchronous fetch whose completion listener runs on
 * the main thread or, with no network, tells the callback. The completion listener sets updateDone
 * whether or not the fetch succeeded, which also stops ConnectivityReceiver from starting further
 * checks.
 */
package app.billing;

import android.content.Context;
import android.net.ConnectivityManager;

import c.e.b.b.g.e0;
import c.e.b.b.g.t;

import com.example.kidsbraintest.activity.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;

/**
 * Uzak yapılandırmadan sürüm güncellemesi ve mağaza reklam ayarını alıp kaydeden
 * uygulama çapında bir yardımcıdır. Ağ erişilebilir olduğunda tek seferlik kontrol yapar.
 */
public class UpdateChecker {
    public interface Callback {}

    /**
     * Static state is shared by every call, including calls from ConnectivityReceiver. prefs is
     * replaced on each call that passes the updateDone check, and configValues on each connected
     * call.
     */
    public static FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    public static HashMap<String, Object> configValues;
    /**
     * Set only in the completion listener, so calls made while a fetch is still running are not
     * stopped and can start another fetch.
     */
    public static boolean updateDone = false;
    public static PrefsHolder prefs;

    /**
     * Bir güncelleme kontrolü başlatır. Uzak yapılandırmadan gelen sürüm kodunu ve
     * mağaza reklam ayarını kaydeder; bağlantı yoksa geri çağırmayı bilgilendirir.
     */
    public static void checkUpdate(Context context, Callback callback) {
        try {
            if (updateDone){
                return;
            }
            prefs = new PrefsHolder(context);
            boolean connected = false;
            // İnternetin olduğundan emin olun
            if (context != null) {
                try {
                    ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connectivity.getActiveNetworkInfo() != null
                            && connectivity.getActiveNetworkInfo().isConnected()) {
                        connected = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (connected) {
                try {

                    configValues = new HashMap<>();
                    configValues.put("app_version_update_KidsBrainTest_2021", "");
                    configValues.put("store_ads_update", "");
                    // Both keys default to an empty string. An empty version value stores nothing,
                    // while store_ads_update is written even when empty.
                    remoteConfig.setDefaults(configValues);
                    FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
                    settingsBuilder.a = true;
                    remoteConfig.setConfigSettings(settingsBuilder.build());
                    remoteConfig.getString("app_version_update_KidsBrainTest_2021");
                    Task<Void> fetchTask = remoteConfig.fetch();
                    OnCompleteListener<Void> onComplete = new OnCompleteListener<Void>() {

                        @Override
                        public void onComplete(Task<Void> task) {
                            // On a failed fetch nothing is activated or stored, but updateDone
                            // still becomes true, so no later call in this process tries again.
                            if (task.isSuccessful()) {
                                remoteConfig.activate();
                                String storeAds = remoteConfig.getString("store_ads_update");
                                if (prefs != null){
                                    prefs.editor.putString("store_ads_update", storeAds);
                                    // commit writes synchronously, here on the main thread because
                                    // the listener is attached with the main-thread executor.
                                    prefs.editor.commit();
                                }
                                String versionString = remoteConfig.getString("app_version_update_KidsBrainTest_2021");
                                if (!versionString.trim().isEmpty()) {
                                    // Expects an integer string. For example, " 42" stores
                                    // appVersion 42; other text stores nothing.
                                    try {
                                        int versionCode = Integer.parseInt(versionString.trim());
                                        if (prefs!=null){
                                            prefs.editor.putInt("appVersion", versionCode);
                                            prefs.editor.commit();
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            updateDone = true;
                            // A non-null callback must be a MainActivity.RemoteConfigCallback. Its
                            // activity is passed to MainActivity.checkForUpdate after the values
                            // are stored, on success and failure alike.
                            if (callback!=null){
                                MainActivity.checkForUpdate(((MainActivity.RemoteConfigCallback)callback).activity);
                            }
                        }
                    };
                    // Tamamlanma dinleyicisini göreve ekle
                    e0 taskImpl = (e0) fetchTask;
                    taskImpl.b_4.b(new t<>(TaskExecutors.MAIN_THREAD, onComplete));
                    taskImpl.q();

                    // Returning here skips the no-connection branch. An exception while setting up
                    // the fetch is printed, and the callback is not told.
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }else {
                // Without a connection, onNoConnection is called and updateDone stays false, so a
                // later call or a connectivity broadcast can still run the check.
                if (callback!=null){
                    try {
                        ((MainActivity.RemoteConfigCallback)callback).onNoConnection();
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
