package c.c.a;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for Glide's RequestBuilder (obfuscated c.c.a.h_2). I is the model (here a logo URL)
 * and L says it is set. The stand-in fetches nothing: u(ImageView), Glide's into, shows the
 * placeholder drawable set with i(int).
 */
public class h_2<T> {
    public Object I;
    public boolean L;
    private int placeholderId;

    public h_2(b_2 glide, i_2 requestManager, Class<T> transcodeClass, Context context) {
    }

    /** apply(options): the app's options are empty. */
    public h_2<T> b(c.c.a.q.e_2 options) {
        return this;
    }

    /** placeholder(resourceId). */
    public h_2<T> i(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    /** into(view): shows the placeholder; the model is not loaded. */
    public void u(ImageView view) {
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
    }
}
