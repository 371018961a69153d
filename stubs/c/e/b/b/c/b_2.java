package c.e.b.b.c;

/**
 * Stand-in for Play-services' ObjectWrapper (obfuscated c.e.b.b.c.b_2): wraps one object to pass
 * it across a service boundary.
 */
public class b_2<T> {
    /** The wrapped object. */
    public final T a;

    public b_2(T wrapped) {
        this.a = wrapped;
    }
}
