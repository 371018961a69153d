package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in for Glide's RequestBuilder. I is the model (here a logo URL) and L says it is set. The
 * stand-in fetches nothing: into(ImageView) shows the placeholder drawable set with
 * placeholder(int).
 */
public class RequestBuilder<T> {
    public Object I;
    public boolean L;
    private int placeholderId;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
    }

    /** apply(options): the app's options are empty. */
    public RequestBuilder<T> apply(RequestOptions options) {
        return this;
    }

    /** placeholder(resourceId). */
    public RequestBuilder<T> placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    /** into(view): shows the placeholder; the model is not loaded. */
    public void into(ImageView view) {
        // Glide would load the model and replace the placeholder; here the placeholder stays.
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
    }
}
