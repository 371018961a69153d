package c.a.a.a;

/**
 * Stand-in for Play Billing's BillingClient (obfuscated c.a.a.a.c_2); d_2 is the implementation.
 */
public abstract class c_2 {

    /** queryPurchases(skuType): the owned purchases of that type, never a null list. */
    public abstract j_2.a_2 b(String skuType);

    /** consumeAsync(params, listener). */
    public abstract void a(h_2 params, i_2 listener);
}
