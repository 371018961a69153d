package c.e.b.b.g;

import android.app.Activity;

/**
 * Stand-in for Play-services Tasks' Task (obfuscated c.e.b.b.g.i_2): the result of an
 * asynchronous piece of work. The one implementation is e0.
 */
public abstract class i_2<T> {

    /** isSuccessful: true once the task completed with a result and no exception. */
    public abstract boolean k();

    /** getResult: the result of a successful task. */
    public abstract T i();

    /**
     * addOnCompleteListener(Activity, listener): the listener runs on the main thread once the task
     * completes, unless the activity stops first.
     */
    public abstract i_2<T> b(Activity activity, d_2<T> listener);
}
