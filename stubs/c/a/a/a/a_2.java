package c.a.a.a;

/**
 * Stand-in for Play Billing's AcknowledgePurchaseParams (obfuscated c.a.a.a.a_2): a the purchase
 * token.
 */
public class a_2 {
    public String a;

    /** The argument is an unused marker, as in the library's private constructor. */
    public a_2(Object unused) {
    }
}
