package c.e.b.b.e.a;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for Google Mobile Ads' internal native-ad image (obfuscated c.e.b.b.e.a.e3).
 */
public class e3 {
    /** The image. */
    public final Drawable b;

    public e3(Drawable drawable) {
        this.b = drawable;
    }
}
