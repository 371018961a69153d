package c.e.b.b.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' AdSize (obfuscated c.e.b.b.a.f_2), in density-independent pixels.
 */
public class f_2 {
    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An anchored adaptive banner size for a width in dp: the height grows with the width, from
     * 50 dp up to 90 dp.
     */
    public static f_2 a(Context context, int widthDp) {
        int height = Math.max(50, Math.min(90, Math.round(widthDp * 0.15f)));
        return new f_2(widthDp, height);
    }
}
