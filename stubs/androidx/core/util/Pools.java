/*
 * SynchronizedPool here implements Pool directly; in AndroidX it extends SimplePool, which these
 * Pools lack.
 */
package androidx.core.util;

/**
 * Stand-in for AndroidX core's Pools: the Pool interface and the thread-safe SynchronizedPool.
 */
public final class Pools {

    private Pools() {
    }

    /** A pool of objects: acquire() gives an object or null, release(T) says whether it kept one. */
    public interface Pool<T> {
        T acquire();

        boolean release(T instance);
    }

    /** A thread-safe pool that keeps at most maxPoolSize released objects. */
    public static class SynchronizedPool<T> implements Pool<T> {
        private final Object[] pool;
        private int poolSize;
        private final Object lock = new Object();

        public SynchronizedPool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("pool size " + maxPoolSize);
            }
            pool = new Object[maxPoolSize];
        }

        @Override
        @SuppressWarnings("unchecked")
        public T acquire() {
            synchronized (lock) {
                if (poolSize > 0) {
                    int last = poolSize - 1;
                    T instance = (T) pool[last];
                    pool[last] = null;
                    poolSize--;
                    return instance;
                }
                return null;
            }
        }

        @Override
        public boolean release(T instance) {
            synchronized (lock) {
                for (int i = 0; i < poolSize; i++) {
                    if (pool[i] == instance) {
                        throw new IllegalStateException("released twice");
                    }
                }
                if (poolSize < pool.length) {
                    pool[poolSize] = instance;
                    poolSize++;
                    return true;
                }
                return false;
            }
        }
    }
}
