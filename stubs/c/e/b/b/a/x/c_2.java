package c.e.b.b.a.x;

/**
 * Stand-in for Google Mobile Ads' OnInitializationCompleteListener (obfuscated c.e.b.b.a.x.c_2).
 */
public interface c_2 {

    /** onInitializationComplete. */
    void a(b_2 initializationStatus);
}
