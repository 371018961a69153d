package c.a.a.a;

import java.util.ArrayList;

/**
 * Stand-in for Play Billing's BillingFlowParams (obfuscated c.a.a.a.f_2): a SKU has a package
 * name, b account id, c old SKU, d old purchase token, e obfuscated profile id, f proration
 * mode, g SKUs to buy, h VR flow.
 */
public class f_2 {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public String e;
    public int f;
    public ArrayList<l> g;
    public boolean h;

    /** The argument is an unused marker, as in the library's private constructor. */
    public f_2(Object unused) {
    }
}
