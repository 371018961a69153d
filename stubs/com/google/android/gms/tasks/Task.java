package com.google.android.gms.tasks;

import android.app.Activity;

/**
 * Stand-in for Play-services Tasks' Task: the result of an asynchronous piece of work. The one
 * implementation is the internal c.e.b.b.g.e0.
 */
public abstract class Task<T> {

    /** True once the task completed with a result and no exception. */
    public abstract boolean isSuccessful();

    /** The result of a successful task. */
    public abstract T getResult();

    /**
     * The listener runs on the main thread once the task completes, unless the activity stops
     * first.
     */
    public abstract Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener);
}
