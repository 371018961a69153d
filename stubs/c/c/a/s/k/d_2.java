package c.c.a.s.k;

/**
 * Stand-in for Glide's StateVerifier (obfuscated c.c.a.s.k.d_2), as needed by the pool helper
 * c.c.a.s.k.a_2: the default verifier b_2 keeps the "is recycled" flag in a.
 */
public abstract class d_2 {

    d_2() {
    }

    /** Default verifier: a is true while the object sits released in a pool. */
    public static final class b_2 extends d_2 {
        public volatile boolean a;
    }
}
