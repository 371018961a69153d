package c.a.a.a;

import android.content.Context;

/**
 * Stand-in for Play Billing's broadcast manager (obfuscated c.a.a.a.c0): a the client's context,
 * b the receiver of purchase-update broadcasts.
 */
public class c0 {
    public final Context a;
    public final d0 b;

    public c0(Context context, k_2 listener) {
        this.a = context;
        this.b = new d0(this, listener);
    }
}
