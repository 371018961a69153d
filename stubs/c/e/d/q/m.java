package c.e.d.q;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (obfuscated c.e.d.q.m):
 * the fetch settings, built with m.b_2.
 */
public class m {
    public final boolean developerModeEnabled;
    public final long fetchTimeoutInSeconds;
    public final long minimumFetchIntervalInSeconds;

    public m(b_2 builder) {
        this.developerModeEnabled = builder.a;
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    /** FirebaseRemoteConfigSettings.Builder. */
    public static class b_2 {
        /** developerModeEnabled. */
        public boolean a;
        long fetchTimeoutInSeconds = 60;
        long minimumFetchIntervalInSeconds = 12 * 60 * 60;

        /** setFetchTimeoutInSeconds. */
        public b_2 b(long seconds) {
            if (seconds < 0) {
                throw new IllegalArgumentException("negative timeout");
            }
            fetchTimeoutInSeconds = seconds;
            return this;
        }

        /** setMinimumFetchIntervalInSeconds. */
        public b_2 c(long seconds) {
            if (seconds < 0) {
                throw new IllegalArgumentException("negative interval");
            }
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        /** build. */
        public m a() {
            return new m(this);
        }
    }
}
