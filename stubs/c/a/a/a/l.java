package c.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing's SkuDetails (obfuscated c.a.a.a.l), read from its JSON (a):
 * a() price text, b() product id, c() type, d() package name, e() details token.
 */
public class l {
    public final String a;
    private final JSONObject parsedJson;

    public l(String jsonSkuDetails) throws JSONException {
        this.a = jsonSkuDetails;
        this.parsedJson = new JSONObject(jsonSkuDetails);
    }

    /** getPrice(). */
    public String a() {
        return parsedJson.optString("price");
    }

    /** getSku(). */
    public String b() {
        return parsedJson.optString("productId");
    }

    /** getType(). */
    public String c() {
        return parsedJson.optString("type");
    }

    /** The package name the SKU belongs to, "" when it is the app's own. */
    public String d() {
        return parsedJson.optString("packageName");
    }

    /** The SKU details token, "" when there is none. */
    public String e() {
        return parsedJson.optString("skuDetailsToken");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + a;
    }
}
