package com.bumptech.glide;

import android.content.Context;

/**
 * Stand-in for Glide's Glide: one instance per process, handing out a request manager for a
 * context. It loads nothing from the network.
 */
public class Glide {
    private static Glide glide;

    /** with(context). */
    public static RequestManager with(Context context) {
        synchronized (Glide.class) {
            if (glide == null) {
                glide = new Glide();
            }
        }
        // A new manager per call; Glide reuses one per context.
        return new RequestManager(glide, context);
    }
}
