package c.e.d.q;

import java.util.concurrent.Callable;

/**
 * Stand-in for the Callable behind Firebase Remote Config's setConfigSettingsAsync (obfuscated
 * c.e.d.q.g_2): applies the settings to the config when run.
 */
public class g_2 implements Callable<Void> {
    private final h_2 config;
    private final m settings;

    public g_2(h_2 config, m settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.g(settings);
        return null;
    }
}
