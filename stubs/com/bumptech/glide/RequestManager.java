package com.bumptech.glide;

import android.content.Context;

/**
 * Stand-in for Glide's RequestManager: holds the Glide instance (d) and the context (e) that the
 * app passes on to a new request builder.
 */
public class RequestManager {
    public final Glide d;
    public final Context e;

    public RequestManager(Glide glide, Context context) {
        this.d = glide;
        this.e = context;
    }
}
