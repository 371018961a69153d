package com.google.firebase.remoteconfig;

import android.content.Context;

import c.e.b.b.g.e0;

import com.google.android.gms.tasks.Task;

import com.example.kidsbraintest.utils.App;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig. There is no config server here:
 * every fetch completes unsuccessfully, so values always come from the defaults. As in the real
 * library, each defaults call replaces the whole defaults map.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    /** The application context. */
    public Context a;
    /** The executor for config work; it runs each task in the calling thread. */
    public final Executor c_4 = new Executor() {
        @Override
        public void execute(Runnable command) {
            // Unlike the library, which does config work off the calling thread, each task here
            // runs to its end before execute returns.
            command.run();
        }
    };

    private Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(Context context) {
        this.a = context;
    }

    /** The one config, bound to the application. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(App.instance);
        } else if (App.instance != null) {
            // A later application object (a new test run in the same process) takes over.
            instance.a = App.instance;
        }
        return instance;
    }

    /** Nothing was ever fetched, so nothing is activated (result false). */
    public Task<Boolean> activate() {
        e0<Boolean> task = new e0<>();
        task.setResult(false);
        return task;
    }

    /** There is no server to reach, so the task fails. */
    public Task<Void> fetch() {
        e0<Void> task = new e0<>();
        task.setException(new Exception("Remote config fetch failed: no config server is reachable."));
        return task;
    }

    /** Fails with the fetch. */
    public Task<Boolean> fetchAndActivate() {
        e0<Boolean> task = new e0<>();
        task.setException(new Exception("Remote config fetch failed: no config server is reachable."));
        return task;
    }

    /** The default for key, or "" when it has none. */
    public synchronized String getString(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    public synchronized void setConfigSettings(FirebaseRemoteConfigSettings configSettings) {
        // The settings are only stored; fetch never reads them, so the timeout and interval change
        // nothing here.
        settings = configSettings;
    }

    /** Replaces the defaults. */
    public void setDefaults(Map<String, Object> values) {
        j(toStrings(values));
    }

    /** Replaces the defaults. */
    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        return j(toStrings(values));
    }

    /** Replaces the defaults with these string values. */
    public Task<Void> j(Map<String, String> values) {
        synchronized (this) {
            defaults = new HashMap<>(values);
        }
        e0<Void> task = new e0<>();
        task.setResult(null);
        return task;
    }

    private static Map<String, String> toStrings(Map<String, Object> values) {
        Map<String, String> strings = new HashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            strings.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value));
        }
        return strings;
    }
}
