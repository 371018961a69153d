package com.google.android.gms.dynamic;

/**
 * Stand-in for Play-services' ObjectWrapper: wraps one object to pass it across a service
 * boundary.
 */
public class ObjectWrapper<T> {
    /** The wrapped object. */
    public final T a;

    public ObjectWrapper(T wrapped) {
        this.a = wrapped;
    }
}
