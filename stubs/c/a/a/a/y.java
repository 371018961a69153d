package c.a.a.a;

/**
 * Stand-in for Play Billing's table of fixed BillingResults (obfuscated c.a.a.a.y). Codes:
 * 0 OK, -1 service disconnected, -2 feature not supported, -3 service timeout, 3 billing
 * unavailable, 5 developer error. No debug messages: nothing reads them.
 */
public final class y {
    /** Binding to the billing service failed. */
    public static final g_2 c_4 = new g_2(3, "");
    /** startConnection while already connecting. */
    public static final g_2 d = new g_2(5, "");
    /** Empty SKU type. */
    public static final g_2 g = new g_2(5, "");
    /** Extra buy-intent params not supported. */
    public static final g_2 h = new g_2(-2, "");
    /** Offer tokens not supported. */
    public static final g_2 i = new g_2(-2, "");
    /** Connection is valid. */
    public static final g_2 l = new g_2(0, "");
    /** Not connected. */
    public static final g_2 m = new g_2(-1, "");
    /** Request timed out. */
    public static final g_2 n = new g_2(-3, "");
    /** Subscriptions not supported. */
    public static final g_2 o = new g_2(-2, "");
    /** Subscription update not supported. */
    public static final g_2 p = new g_2(-2, "");
    /** Multi-item purchases not supported. */
    public static final g_2 q = new g_2(-2, "");

    private y() {
    }
}
