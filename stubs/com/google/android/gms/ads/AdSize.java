package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' AdSize, in density-independent pixels.
 */
public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An anchored adaptive banner size for a width in dp: the height grows with the width, from
     * 50 dp up to 90 dp.
     */
    public static AdSize a(Context context, int widthDp) {
        // Ignores the context; the library measures the device screen.
        int height = Math.max(50, Math.min(90, Math.round(widthDp * 0.15f)));
        return new AdSize(widthDp, height);
    }
}
