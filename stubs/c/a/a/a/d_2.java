package c.a.a.a;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Stand-in for Play Billing's BillingClientImpl (obfuscated c.a.a.a.d_2). The app inlines the
 * library's connection, SKU query and buy flow and reads these fields directly: a client state
 * (0 disconnected, 1 connecting, 2 connected, 3 closed), b library version (unset), d broadcast manager,
 * e and f the context, h the service connection, i/j/l/n/r what the billing service supports,
 * s pending purchases enabled, u account name.
 * <p>
 * There is no Play Store here, so the client never connects: c() is false, requests are not run
 * (e(...) returns null), queries give empty lists and every flow ends with a result other than OK.
 * <p>
 * Test hook: only a test may call {@link #testPaid(boolean)}. With it on, the client acts as if
 * connected to a store that sells every SKU it is asked about (price "₹ 0.00") and remembers what
 * was bought: the buy flow answers OK and, once the main looper runs, hands the bought purchase to
 * the PurchasesUpdatedListener; an owned product answers 7 (item already owned); queryPurchases
 * lists owned purchases, and consuming removes one.
 */
public class d_2 extends c_2 {
    public int a;
    public String b;
    public c0 d;
    public Context e;
    public Context f;
    public ServiceConnection h;
    public boolean i;
    public boolean j;
    public boolean l;
    public boolean n;
    public boolean r;
    public boolean s;
    public String u;

    private final k_2 purchasesUpdatedListener;

    private static boolean paidForTests;
    /** Owned purchases of the test store by token, and the SKU type of each. */
    private static final Map<String, j_2> OWNED = new LinkedHashMap<>();
    private static final Map<String, String> OWNED_TYPES = new LinkedHashMap<>();
    private static int lastToken;

    public d_2(boolean enablePendingPurchases, Context context, k_2 listener) {
        this.a = 0;
        Context appContext = context.getApplicationContext();
        this.e = appContext != null ? appContext : context;
        this.f = this.e;
        this.s = enablePendingPurchases;
        this.purchasesUpdatedListener = listener;
        this.d = new c0(this.e, listener);
    }

    /**
     * Test hook, for tests only (no app code calls it): true makes every client act as connected to
     * a store that sells and remembers purchases; false (the default) is no store. Each call
     * starts with no owned purchases.
     */
    public static void testPaid(boolean paid) {
        synchronized (OWNED) {
            paidForTests = paid;
            OWNED.clear();
            OWNED_TYPES.clear();
        }
    }

    private static boolean paid() {
        synchronized (OWNED) {
            return paidForTests;
        }
    }

    /** isReady(). */
    public boolean c() {
        if (a != 3 && a != 2 && paid()) {
            connected();
        }
        return a == 2;
    }

    /** The state and features of a client connected to the test store. */
    private void connected() {
        a = 2;
        i = true;
        j = true;
        l = true;
        n = true;
        r = true;
    }

    /** Reports result with no purchases to the PurchasesUpdatedListener and returns it. */
    public g_2 d(g_2 result) {
        purchasesUpdatedListener.a(result, null);
        return result;
    }

    /**
     * Runs a request on the billing service; null when it cannot be run. The test store answers
     * at once, so the request runs here and the returned Future is done.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Future e(Callable task, long timeoutMs, Runnable onTimeout) {
        if (!c()) {
            return null;
        }
        FutureTask future = new FutureTask(task);
        future.run();
        return future;
    }

    /** The result for a call made while not connected. */
    public g_2 g() {
        return y.m;
    }

    @Override
    public j_2.a_2 b(String skuType) {
        List<j_2> owned = new ArrayList<>();
        if (!c()) {
            return new j_2.a_2(y.m, owned);
        }
        synchronized (OWNED) {
            for (Map.Entry<String, j_2> entry : OWNED.entrySet()) {
                if (skuType.equals(OWNED_TYPES.get(entry.getKey()))) {
                    owned.add(entry.getValue());
                }
            }
        }
        return new j_2.a_2(y.l, owned);
    }

    @Override
    public void a(h_2 params, i_2 listener) {
        if (!c() || params.a == null) {
            return;
        }
        synchronized (OWNED) {
            OWNED.remove(params.a);
            OWNED_TYPES.remove(params.a);
        }
    }

    /** The test store's answer to a SKU-details request: details for every requested SKU. */
    List<l> skuDetails(String skuType, List<a0> skus) throws JSONException {
        List<l> details = new ArrayList<>();
        for (a0 sku : skus) {
            JSONObject json = new JSONObject();
            json.put("productId", sku.a);
            json.put("type", skuType);
            json.put("price", "₹ 0.00");
            details.add(new l(json.toString()));
        }
        return details;
    }

    /**
     * The test store's answer to a buy-intent request. An owned product gives 7; otherwise OK with
     * a buy intent, and the purchase sheet then "completes": once the main looper runs, the
     * purchase is owned and reported to the PurchasesUpdatedListener.
     */
    Bundle buyIntent(l sku, String skuType) throws JSONException {
        Bundle bundle = new Bundle();
        if (!c()) {
            bundle.putInt("RESPONSE_CODE", 3);
            return bundle;
        }
        final String token;
        synchronized (OWNED) {
            for (j_2 purchase : OWNED.values()) {
                if (sku.b().equals(purchase.b())) {
                    bundle.putInt("RESPONSE_CODE", 7);
                    return bundle;
                }
            }
            lastToken++;
            token = "test-token-" + sku.b() + "-" + lastToken;
        }
        JSONObject json = new JSONObject();
        json.put("productId", sku.b());
        json.put("purchaseToken", token);
        json.put("purchaseState", 0);
        json.put("packageName", e.getPackageName());
        final j_2 purchase = new j_2(json.toString());
        final String type = skuType;
        Intent sheet = new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending");
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(e, 0, sheet, PendingIntent.FLAG_IMMUTABLE));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (OWNED) {
                    OWNED.put(token, purchase);
                    OWNED_TYPES.put(token, type);
                }
                purchasesUpdatedListener.a(y.l, Collections.singletonList(purchase));
            }
        });
        return bundle;
    }

    /**
     * Connection to the billing service. No billing service connects here, so once bound it is
     * let go and the listener gets BILLING_UNAVAILABLE, unless the test store is on.
     */
    public class a_2 implements ServiceConnection {
        private final e_2 listener;

        /** The second argument is an unused marker. */
        public a_2(e_2 listener, Object unused) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (paid()) {
                connected();
                listener.a(y.l);
                return;
            }
            f.unbindService(this);
            a = 0;
            listener.a(y.c_4);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (a != 3) {
                a = 0;
            }
        }
    }
}
