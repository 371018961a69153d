package c.e.b.b.g;

/**
 * Stand-in for Play-services Tasks' OnCompleteListener (obfuscated c.e.b.b.g.d_2).
 */
public interface d_2<T> {

    /** onComplete: called with the completed task, successful or not. */
    void a(i_2<T> task);
}
