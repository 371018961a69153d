package c.e.d.q;

import android.content.Context;

import c.e.b.b.g.e0;

import com.google.android.gms.tasks.Task;

import com.example.kidsbraintest.utils.App;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig (obfuscated c.e.d.q.h_2). There is no
 * config server here: every fetch completes unsuccessfully, so values always come from the
 * defaults. As in the real library, each defaults call replaces the whole defaults map.
 */
public class h_2 {
    private static h_2 instance;

    /** The application context. */
    public Context a;
    /** The executor for config work; it runs each task in the calling thread. */
    public final Executor c_4 = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    private Map<String, String> defaults = new HashMap<>();
    private m settings = new m.b_2().a();

    private h_2(Context context) {
        this.a = context;
    }

    /** getInstance: the one config, bound to the application. */
    public static synchronized h_2 d() {
        if (instance == null) {
            instance = new h_2(App.instance);
        } else if (App.instance != null) {
            // A later application object (a new test run in the same process) takes over.
            instance.a = App.instance;
        }
        return instance;
    }

    /** activate: nothing was ever fetched, so nothing is activated (result false). */
    public Task<Boolean> a() {
        e0<Boolean> task = new e0<>();
        task.setResult(false);
        return task;
    }

    /** fetch: there is no server to reach, so the task fails. */
    public Task<Void> b() {
        e0<Void> task = new e0<>();
        task.setException(new Exception("Remote config fetch failed: no config server is reachable."));
        return task;
    }

    /** fetchAndActivate: fails with the fetch. */
    public Task<Boolean> c() {
        e0<Boolean> task = new e0<>();
        task.setException(new Exception("Remote config fetch failed: no config server is reachable."));
        return task;
    }

    /** getString: the default for key, or "" when it has none. */
    public synchronized String e(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    /** setConfigSettings. */
    public synchronized void g(m configSettings) {
        settings = configSettings;
    }

    /** setDefaults: replaces the defaults. */
    public void h(Map<String, Object> values) {
        j(toStrings(values));
    }

    /** setDefaultsAsync: replaces the defaults. */
    public Task<Void> i(Map<String, Object> values) {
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
