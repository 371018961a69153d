package c.a.a.a;

/**
 * Stand-in for Play Billing's BillingClientStateListener (obfuscated c.a.a.a.e_2):
 * a(result) = onBillingSetupFinished.
 */
public interface e_2 {
    void a(g_2 result);
}
