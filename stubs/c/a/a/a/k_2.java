package c.a.a.a;

import java.util.List;

/**
 * Stand-in for Play Billing's PurchasesUpdatedListener (obfuscated c.a.a.a.k_2): a(result,
 * purchases) reports the end of a buy flow; purchases may be null.
 */
public interface k_2 {
    void a(g_2 result, List<j_2> purchases);
}
