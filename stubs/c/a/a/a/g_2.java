package c.a.a.a;

/**
 * Stand-in for Play Billing's BillingResult (obfuscated c.a.a.a.g_2): a response code (a, 0 = OK,
 * 7 = item already owned) and a debug message (b). a() gives a builder.
 */
public final class g_2 {
    public int a;
    public String b;

    g_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    /** newBuilder(). */
    public static a_2 a() {
        return new a_2();
    }

    /** BillingResult.Builder: a response code, b debug message, a() builds. */
    public static final class a_2 {
        public int a;
        public String b = "";

        public g_2 a() {
            return new g_2(a, b);
        }
    }
}
