package c.a.a.a;

import java.util.List;

/**
 * Stand-in for Play Billing's SkuDetailsResponseListener (obfuscated c.a.a.a.n): a(result,
 * details); details is null when the query failed.
 */
public interface n {
    void a(g_2 result, List<l> details);
}
