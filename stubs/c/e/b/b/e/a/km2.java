package c.e.b.b.e.a;

/**
 * Stand-in for Google Mobile Ads' internal holder of the flag reader (obfuscated c.e.b.b.e.a.km2).
 */
public class km2 {
    /** The one instance. */
    public static km2 j = new km2();

    /** The flag reader. */
    public final Flags f = new Flags();

    /** Reads flags; with no remote values each flag reads as its default. */
    public static class Flags {
        public <T> T a(f0.Flag<T> flag) {
            return flag.defaultValue;
        }
    }
}
