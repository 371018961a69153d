package c.e.b.b.e.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' internal flag registry (obfuscated c.e.b.b.e.a.f0). With no
 * remote flags, every flag keeps its default (read through km2.j.f).
 */
public final class f0 {
    /** Whether the SDK's initialization feature is on; off here. */
    public static final Flag<Boolean> M2 = new Flag<>("sdk_initialization_enabled", Boolean.FALSE);

    private f0() {
    }

    /** Loads the flags for the context; there are no remote values, so the defaults stand. */
    public static void a(Context context) {
    }

    /** One flag: its key and default value. */
    public static final class Flag<T> {
        public final String key;
        public final T defaultValue;

        public Flag(String key, T defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }
    }
}
