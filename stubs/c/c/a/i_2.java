package c.c.a;

import android.content.Context;

/**
 * Stand-in for Glide's RequestManager (obfuscated c.c.a.i_2): holds the Glide instance (d) and
 * the context (e) that the app passes on to a new request builder.
 */
public class i_2 {
    public final b_2 d;
    public final Context e;

    public i_2(b_2 glide, Context context) {
        this.d = glide;
        this.e = context;
    }
}
