package com.bumptech.glide.util.pool;

/**
 * Stand-in for Glide's StateVerifier, as needed by FactoryPools: the default verifier b_2 keeps
 * the "is recycled" flag in a.
 */
public abstract class StateVerifier {

    StateVerifier() {
    }

    /** Default verifier: a is true while the object sits released in a pool. */
    public static final class b_2 extends StateVerifier {
        public volatile boolean a;
    }
}
