package c.c.a.s.k;

import android.util.Log;

import androidx.core.util.Pools;

/**
 * Provides a factory method to build object pools with reset and re-initialization logic.
 */
public final class a_2 {

  /**
   * Resets an object that will be returned to the pool.
   * <p/>
   * @param <T> The type of object being pooled.
   */
  public interface e_2<T> {
    /**
     * Resets the object as necessary.
     */
    void a(T object);
  }

  /**
   * An interface for classes that contain state that helps them get pooled and reused to save on
   * allocations.
   */
  public interface d_2 {
    /**
     * Returns the state associated with this object.
     */
    c.c.a.s.k.d_2 m();
  }

  /**
   * Allocates new instances of an object that will be pooled.
   * <p/>
   * @param <T> The type of object being pooled.
   */
  public interface b_2<T> {
    /**
     * Allocates a new instance of the type being pooled.
     */
    T a();
  }

  /**
   * Returns a new {@link Pools.Pool} of the given desired size.
   *
   * @param size Desired pool size.
   * @param factory The factory.
   * @param <T> The type of objects to pool.
   */
  @SuppressWarnings("unchecked")
  public static <T extends d_2> Pools.Pool<T> a(
          int size, b_2<T> factory) {

    // Passes the shared no-op resetter a. The double cast is needed because a is typed for Object;
    // it works only because a never reads its argument.
    return new c_2<T>(new Pools.SynchronizedPool<T>(size), factory,
            (e_2<T>) (e_2<?>) a);
  }

  /**
   * Resetter that leaves objects unchanged. Every pool built by a(int, b_2) shares this one
   * instance.
   */
  public static final e_2<Object> a =
          new e_2<Object>() {
            @Override
            public void a(Object object) {
              // Do nothing.
            }
          };

  /**
   * Pool wrapper over a delegate. It falls back to the factory when the delegate yields null,
   * flags d_2 objects on release and clears the flag on acquire.
   */
  public static final class c_2<T> implements Pools.Pool<T> {
    public final b_2<T> a;
    public final e_2<T> b;
    public final Pools.Pool<T> c_4;

    public c_2(Pools.Pool<T> delegate, b_2<T> factory,
               e_2<T> resetter) {
      this.c_4 = delegate;
      this.a = factory;
      this.b = resetter;
    }

    @Override
    public T acquire() {
      T result = c_4.acquire();
      // A null from the delegate means it has nothing to reuse, so the factory allocates a fresh
      // instance.
      if (result == null) {
        result = a.a();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          new StringBuilder("Created new ").append(result.getClass()).toString();
        }
      }
      // Clears the flag set in release(T). This runs for reused and newly made instances alike.
      if (result instanceof d_2) {
        ((c.c.a.s.k.d_2.b_2) ((d_2) result).m()).a = false;
      }
      return result;
    }

    @Override
    public boolean release(T instance) {
      // The flag is set before the resetter runs and before the delegate takes the object back.
      if (instance instanceof d_2) {
        ((c.c.a.s.k.d_2.b_2) ((d_2) instance).m()).a = true;
      }
      b.a(instance);
      // The object has already been flagged and reset, even if the delegate rejects it.
      return c_4.release(instance);
    }
  }
}
