/*
 * Looks up the product whose b() matches the requested id in the controller's skuDetails list and
 * wraps it in a one-item f_2 parameter object. It then launches a purchase through the
 * controller's d_2 client. run() checks client capabilities in a fixed order and builds a Bundle
 * of extra parameters when client.l is set. It hands one of three Callable tasks (s0, r0, q) to
 * client.e and waits at most five seconds for the resulting Bundle. A zero response code opens
 * ProxyBillingActivity with the returned BUY_INTENT; every other handled outcome ends in a call to
 * client.d with a result object.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import c.a.a.a.c_2;
import c.a.a.a.d_2;
import c.a.a.a.f_2;
import c.a.a.a.g_2;
import c.a.a.a.l;
import c.a.a.a.q;
import c.a.a.a.r0;
import c.a.a.a.s0;
import c.a.a.a.y;
import c.e.b.b.e.e.a_2;

import com.android.billingclient.api.ProxyBillingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts the billing flow for the product with the given id.
 */
public class BuyIntentRunnable implements Runnable {
    /**
     * Supplies skuDetails, billingClient and context, all read afresh on every run() call.
     */
    public final PurchaseHelper controller;
    public final String productId;

    public BuyIntentRunnable(PurchaseHelper controller, String id) {
        this.controller = controller;
        this.productId = id;
    }

    @Override
    public void run() {
        // Nothing happens when the list is null or empty, or when no entry matches, so no result
        // is reported to client.d in those cases.
        List<l> availableSkus = controller.skuDetails;
        if (availableSkus != null && availableSkus.size() != 0) {
            l skuDetails = null;
            // Scans the whole list without breaking, so when ids repeat, the last matching entry
            // wins.
            for (int i = 0; i < controller.skuDetails.size(); i++) {
                if (productId.equals(controller.skuDetails.get(i).b())) {
                    skuDetails = controller.skuDetails.get(i);
                }
            }
            if (skuDetails != null) {
                // The checks below reject an empty list or null entries and, for more than one
                // entry, require all entries to share the same c() and d() values; a single entry
                // always passes them.
                ArrayList<l> skuList = new ArrayList<>();
                skuList.add(skuDetails);
                if (skuList.isEmpty()) {
                    throw new IllegalArgumentException("SkuDetails must be provided.");
                }
                for (l item : skuList) {
                    if (item == null) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                }
                if (skuList.size() > 1) {
                    l firstItem = skuList.get(0);
                    String type = firstItem.c();
                    for (l item : skuList) {
                        if (!type.equals(item.c())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String packageName = firstItem.d();
                    for (l item : skuList) {
                        if (!packageName.equals(item.d())) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }
                // Field a is true when the first entry's d() is non-empty; b through e stay null,
                // f stays zero and h false, so of the extra fields only a can trigger the
                // extra-params check further down.
                f_2 buyParams = new f_2(null);
                buyParams.a = !skuList.get(0).d().isEmpty();
                buyParams.b = null;
                buyParams.e = null;
                buyParams.c = null;
                buyParams.d = null;
                buyParams.f = 0;
                buyParams.g = skuList;
                buyParams.h = false;

                c_2 billingClient = controller.billingClient;
                // Throws ClassCastException if the controller's context is not an Activity; the
                // activity supplies the PROXY_PACKAGE extra from its launch intent and is used to
                // start ProxyBillingActivity.
                Activity activity = (Activity) controller.context;
                d_2 client = (d_2) billingClient;
                g_2 result;
                // Labeled blocks: break failed jumps straight to client.d(result) with the result
                // set just before it, while break disconnected, or falling out when client.c() is
                // false, first sets result to y.m.
                failed: {
                    disconnected: {
                        if (client.c()) {
                            ArrayList<l> skus = new ArrayList<>();
                            skus.addAll(buyParams.g);
                            l firstSku = skus.get(0);
                            String skuType = firstSku.c();
                            // Capability gates run in this order and the first failing one decides
                            // the result: the "subs" type needs client.i, a non-null c field needs
                            // client.j, any extra parameter needs client.l, and several items need
                            // client.r.
                            if (skuType.equals("subs") && !client.i) {
                                a_2.g("BillingClient", "Current client doesn't support subscriptions.");
                                result = y.o;
                                break failed;
                            }
                            boolean replacesSku = buyParams.c != null;
                            if (replacesSku && !client.j) {
                                a_2.g("BillingClient", "Current client doesn't support subscriptions update.");
                                result = y.p;
                                break failed;
                            }
                            // Because a is set from the d() value above, a non-empty d() alone is
                            // enough to require client.l.
                            if ((buyParams.h || buyParams.b != null || buyParams.e != null || buyParams.f != 0 || buyParams.a)
                                    && !client.l) {
                                a_2.g("BillingClient", "Current client doesn't support extra params for buy intent.");
                                result = y.h;
                                break failed;
                            }
                            if (skus.size() > 1 && !client.r) {
                                a_2.g("BillingClient", "Current client doesn't support multi-item purchases.");
                                result = y.q;
                                break failed;
                            }

                            // Joins the entries' toString() values with ", " separators for the
                            // log line; entries A and B give "A, B", and a single entry gives no
                            // separator.
                            String skuNames = "";
                            for (int i = 0; i < skus.size(); i++) {
                                skuNames = String.valueOf(skuNames) + String.valueOf(skus.get(i));
                                if (i < skus.size() - 1) {
                                    skuNames = String.valueOf(skuNames).concat(", ");
                                }
                            }
                            a_2.d("BillingClient", "Constructing buy intent for " + skuNames + ", item type: " + skuType);

                            Callable task;
                            // With client.l the s0 task gets the Bundle of extras; otherwise r0 is
                            // used when c is set and q when it is not, and neither receives the
                            // extras.
                            if (client.l) {
                                Bundle intentExtraParams = new Bundle();
                                intentExtraParams.putString("playBillingLibraryVersion", client.b);
                                if (buyParams.f != 0) {
                                    intentExtraParams.putInt("prorationMode", buyParams.f);
                                }
                                if (!TextUtils.isEmpty(buyParams.b)) {
                                    intentExtraParams.putString("accountId", buyParams.b);
                                }
                                if (!TextUtils.isEmpty(buyParams.e)) {
                                    intentExtraParams.putString("obfuscatedProfileId", buyParams.e);
                                }
                                if (buyParams.h) {
                                    intentExtraParams.putBoolean("vr", true);
                                }
                                if (!TextUtils.isEmpty(buyParams.c)) {
                                    intentExtraParams.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{buyParams.c})));
                                }
                                if (!TextUtils.isEmpty(buyParams.d)) {
                                    intentExtraParams.putString("oldSkuPurchaseToken", buyParams.d);
                                }
                                if (client.n && client.s) {
                                    intentExtraParams.putBoolean("enablePendingPurchases", true);
                                }
                                // The first entry's e() token is sent on its own, and every
                                // non-empty e() token is also collected into the skuDetailsTokens
                                // list.
                                if (!firstSku.e().isEmpty()) {
                                    intentExtraParams.putString("skuDetailsToken", firstSku.e());
                                }
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                boolean hasOfferIdToken = false;
                                for (l sku : skus) {
                                    if (!sku.e().isEmpty()) {
                                        skuDetailsTokens.add(sku.e());
                                    }
                                    String offerIdToken;
                                    try {
                                        // A field a that does not parse as JSON yields an empty
                                        // token, so offerIdTokens always has one element per entry
                                        // and stays index-aligned with skus.
                                        offerIdToken = new JSONObject(sku.a).optString("offer_id_token");
                                    } catch (JSONException e) {
                                        offerIdToken = "";
                                    }
                                    offerIdTokens.add(offerIdToken);
                                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                }
                                if (!skuDetailsTokens.isEmpty()) {
                                    intentExtraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                // Any non-empty offer token requires client.r; otherwise the flow
                                // stops with y.i before any task is built.
                                if (hasOfferIdToken) {
                                    if (!client.r) {
                                        result = y.i;
                                        break failed;
                                    }
                                    intentExtraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                }
                                if (!TextUtils.isEmpty(firstSku.d())) {
                                    intentExtraParams.putString("skuPackageName", firstSku.d());
                                }
                                if (!TextUtils.isEmpty(client.u)) {
                                    intentExtraParams.putString("accountName", client.u);
                                }
                                // Every entry after the first contributes its b() value; with
                                // three entries the list holds the b() of entries 1 and 2.
                                if (skus.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                                    for (int i = 1; i < skus.size(); i++) {
                                        additionalSkus.add(skus.get(i).b());
                                    }
                                    intentExtraParams.putStringArrayList("additionalSkus", additionalSkus);
                                }
                                // The proxy package's versionName is read through client.e's
                                // package manager; if the package is not installed, the literal
                                // "package not found" is sent instead.
                                if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                    String stringExtra = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                    intentExtraParams.putString("proxyPackage", stringExtra);
                                    try {
                                        intentExtraParams.putString("proxyPackageVersion",
                                                client.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        intentExtraParams.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // Picks 9 when client.n is set, else 7 when h is set, else 6;
                                // since h is false here, the value is 9 or 6.
                                int apiVersion = client.n ? 9 : buyParams.h ? 7 : 6;
                                task = new s0(client, apiVersion, firstSku, skuType, buyParams, intentExtraParams);
                            } else {
                                task = replacesSku ? new r0(client, buyParams, firstSku) : new q(client, firstSku, skuType);
                            }

                            // Waits at most 5000 ms for the Bundle; a timeout or cancellation maps
                            // to y.n, while any other exception, including one thrown by the task,
                            // leaves through the disconnected label and maps to y.m.
                            Future future = client.e(task, 5000L, null);
                            try {
                                Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = a_2.a(bundle, "BillingClient");
                                String debugMessage = a_2.f(bundle, "BillingClient");
                                // A non-zero code is turned into a g_2 carrying that code and the
                                // debug message, given to client.d, and the method returns without
                                // starting any activity.
                                if (responseCode != 0) {
                                    Log.isLoggable("BillingClient", 5);
                                    g_2.a_2 resultBuilder = g_2.a();
                                    resultBuilder.a = responseCode;
                                    resultBuilder.b = debugMessage;
                                    client.d(resultBuilder.a());
                                    return;
                                }
                                // On code zero, the PendingIntent stored under BUY_INTENT is
                                // forwarded to ProxyBillingActivity, which the activity then
                                // starts.
                                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                activity.startActivity(intent);
                            } catch (TimeoutException | CancellationException e) {
                                Log.isLoggable("BillingClient", 5);
                                result = y.n;
                                break failed;
                            } catch (Exception e) {
                                Log.isLoggable("BillingClient", 5);
                                break disconnected;
                            }
                            // Success skips the client.d call at the end.
                            return;
                        }
                    }
                    // client not ready or the request failed unexpectedly
                    result = y.m;
                }
                client.d(result);
            }
        }
    }
}
