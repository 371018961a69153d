package c.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Stand-in for Play Billing's Purchase (obfuscated c.a.a.a.j_2), read from the purchase's JSON:
 * a() the purchase token, b() the product id. j_2.a_2 is PurchasesResult.
 */
public class j_2 {
    private final JSONObject parsedJson;

    public j_2(String originalJson) throws JSONException {
        this.parsedJson = new JSONObject(originalJson);
    }

    /** getPurchaseToken(). */
    public String a() {
        return parsedJson.optString("purchaseToken", parsedJson.optString("token"));
    }

    /** getSku(). */
    public String b() {
        return parsedJson.optString("productId");
    }

    /** PurchasesResult: the purchases (a). */
    public static class a_2 {
        public final List<j_2> a;

        public a_2(g_2 result, List<j_2> purchases) {
            // Drops result; Play Billing's PurchasesResult keeps it for getBillingResult and
            // getResponseCode.
            this.a = purchases;
        }
    }
}
