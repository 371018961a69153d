/*
 * Builds Glide's object pools. threadSafe wraps a synchronized pool of the given size in c_2. c_2
 * makes a new object through the factory whenever the delegate has none, and runs the resetter on
 * release. For Poolable objects c_2 also writes field a of the object's verifier, true on release
 * and false on acquire, so every object handed out has it false.
 */
package com.bumptech.glide.util.pool;

import android.util.Log;

import androidx.core.util.Pools;

/**
 * Provides a factory method to build object pools with reset and re-initialization logic.
 */
public final class FactoryPools {

  /**
   * Resets an object that will be returned to the pool.
   * <p/>
   * @param <T> The type of object being pooled.
   */
  public interface Resetter<T> {
    /**
     * Resets the object as necessary.
     */
    void reset(T object);
  }

  /**
   * An interface for classes that contain state that helps them get pooled and reused to save on
   * allocations.
   */
  public interface Poolable {
    /**
     * Returns the state associated with this object.
     */
    StateVerifier getVerifier();
  }

  /**
   * Allocates new instances of an object that will be pooled.
   * <p/>
   * @param <T> The type of object being pooled.
   */
  public interface Factory<T> {
    /**
     * Allocates a new instance of the type being pooled.
     */
    T create();
  }

  /**
   * Returns a new {@link Pools.Pool} of the given desired size.
   *
   * @param size Desired pool size.
   * @param factory The factory.
   * @param <T> The type of objects to pool.
   */
  @SuppressWarnings("unchecked")
  public static <T extends Poolable> Pools.Pool<T> threadSafe(
          int size, Factory<T> factory) {

    // Passes the shared no-op resetter a. The double cast is needed because a is typed for Object;
    // it works only because a never reads its argument.
    return new c_2<T>(new Pools.SynchronizedPool<T>(size), factory,
            (Resetter<T>) (Resetter<?>) a);
  }

  /**
   * Resetter that leaves objects unchanged. Every pool built by threadSafe(int, Factory) shares
   * this one instance.
   */
  public static final Resetter<Object> a =
          new Resetter<Object>() {
            @Override
            public void reset(Object object) {
              // Do nothing.
            }
          };

  /**
   * Pool wrapper over a delegate. It falls back to the factory when the delegate yields null,
   * flags Poolable objects on release and clears the flag on acquire.
   */
  public static final class c_2<T> implements Pools.Pool<T> {
    /**
     * Called whenever the delegate has no instance to hand back.
     */
    public final Factory<T> a;
    /**
     * Runs on every released instance before it goes back to the delegate.
     */
    public final Resetter<T> b;
    /**
     * Stores released instances; from threadSafe it is a SynchronizedPool of the given size, whose
     * release returns false when full and throws IllegalStateException for an instance it already
     * holds.
     */
    public final Pools.Pool<T> c_4;

    /**
     * All three arguments are stored as given; none is checked for null.
     */
    public c_2(Pools.Pool<T> delegate, Factory<T> factory,
               Resetter<T> resetter) {
      this.c_4 = delegate;
      this.a = factory;
      this.b = resetter;
    }

    @Override
    public T acquire() {
      // On a new pool the delegate is still empty, so the first acquire always goes to the
      // factory.
      T result = c_4.acquire();
      // A null from the delegate means it has nothing to reuse, so the factory allocates a fresh
      // instance.
      if (result == null) {
        result = a.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          new StringBuilder("Created new ").append(result.getClass()).toString();
        }
      }
      // Clears the flag set in release(T). This runs for reused and newly made instances alike.
      if (result instanceof Poolable) {
        ((StateVerifier.b_2) ((Poolable) result).getVerifier()).a = false;
      }
      // The caller owns the result until it passes it back to release.
      return result;
    }

    @Override
    public boolean release(T instance) {
      // The flag is set before the resetter runs and before the delegate takes the object back.
      if (instance instanceof Poolable) {
        ((StateVerifier.b_2) ((Poolable) instance).getVerifier()).a = true;
      }
      // From threadSafe this is the shared no-op resetter a, so the instance goes back as it was.
      b.reset(instance);
      // The object has already been flagged and reset, even if the delegate rejects it.
      return c_4.release(instance);
    }
  }
}
