package c.e.b.b.e.e;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Play Billing's static BillingHelper (obfuscated c.e.b.b.e.e.a_2): reads the
 * response code and debug message from a billing service answer, and logs what the app passes.
 */
public final class a_2 {

    private a_2() {
    }

    /** The response code in bundle: 0 when it has none, 6 (error) when there is no bundle or no readable code. */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        if (code instanceof Long) {
            return (int) (long) (Long) code;
        }
        return 6;
    }

    /** The debug message in bundle, "" when there is none. */
    public static String f(Bundle bundle, String tag) {
        Object message = bundle == null ? null : bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }

    /** Verbose log. */
    public static void d(String tag, String message) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    /** Warning log. */
    public static void g(String tag, String message) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }
}
