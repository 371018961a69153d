package c.e.b.b.e.a;

/**
 * Stand-in for Google Mobile Ads' internal adapter creator (obfuscated c.e.b.b.e.a.za).
 */
public class za {
    public za() {
    }
}
