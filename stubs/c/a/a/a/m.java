package c.a.a.a;

import java.util.List;

/**
 * Stand-in for Play Billing's SkuDetailsParams (obfuscated c.a.a.a.m): a SKU type, b SKUs.
 */
public class m {
    public String a;
    public List<String> b;

    public m() {
    }
}
