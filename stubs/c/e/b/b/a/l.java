package c.e.b.b.a;

/**
 * Stand-in for Google Mobile Ads' AdError (obfuscated c.e.b.b.a.l): an error code and message.
 */
public class l {
    /** ERROR_CODE_NO_FILL: no ad was available. */
    public static final int NO_FILL = 3;
    /** The code of a show attempted when no ad is loaded. */
    public static final int NOT_READY = 4;

    private final int code;
    private final String message;

    public l(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError " + code + ": " + message;
    }
}
