package b.h.k;

/**
 * Stand-in for AndroidX core's Pools.SynchronizedPool (obfuscated b.h.k.d_2): a thread-safe pool
 * that keeps at most maxPoolSize released objects.
 */
public class d_2<T> implements b_2<T> {
    private final Object[] pool;
    private int poolSize;
    private final Object lock = new Object();

    public d_2(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("pool size " + maxPoolSize);
        }
        pool = new Object[maxPoolSize];
    }

    @Override
    @SuppressWarnings("unchecked")
    public T b() {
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
    public boolean a(T instance) {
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
