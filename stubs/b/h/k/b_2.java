package b.h.k;

/**
 * Stand-in for AndroidX core's Pools.Pool (obfuscated b.h.k.b_2): b() acquires an object or
 * null, a(T) releases one and says whether the pool kept it.
 */
public interface b_2<T> {
    T b();

    boolean a(T instance);
}
