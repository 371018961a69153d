package com.google.android.gms.tasks;

/**
 * Stand-in for Play-services Tasks' OnCompleteListener.
 */
public interface OnCompleteListener<T> {

    /** Called with the completed task, successful or not. */
    void onComplete(Task<T> task);
}
