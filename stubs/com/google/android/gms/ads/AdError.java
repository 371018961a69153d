package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdError: an error code and message.
 */
public class AdError {
    /** ERROR_CODE_NO_FILL: no ad was available. */
    public static final int NO_FILL = 3;
    /** The code of a show attempted when no ad is loaded. */
    public static final int NOT_READY = 4;

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError " + code + ": " + message;
    }
}
