package c.a.a.a;

/**
 * Stand-in for one SKU entry of Play Billing's SKU-details request (obfuscated c.a.a.a.a0).
 */
public class a0 {
    public final String a;

    /** The second argument is an unused marker. */
    public a0(String sku, Object unused) {
        this.a = sku;
    }
}
