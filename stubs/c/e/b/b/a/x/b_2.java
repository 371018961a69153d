package c.e.b.b.a.x;

/**
 * Stand-in for Google Mobile Ads' InitializationStatus (obfuscated c.e.b.b.a.x.b_2).
 */
public interface b_2 {
}
