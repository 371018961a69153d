/*
 * Passes the listener a result built from the broadcast's extras, plus its parsed purchases;
 * unreadable entries are skipped, and a missing list gives null.
 */
package c.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's purchase-update receiver (obfuscated c.a.a.a.d0): turns a
 * "com.android.vending.billing.PURCHASES_UPDATED" broadcast into a call of the
 * PurchasesUpdatedListener. b says it is registered; c_4 is its manager.
 */
public class d0 extends BroadcastReceiver {
    public boolean b;
    public final c0 c_4;
    private final k_2 listener;

    public d0(c0 manager, k_2 listener) {
        this.c_4 = manager;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        g_2.a_2 result = g_2.a();
        result.a = c.e.b.b.e.e.a_2.a(extras, "BillingBroadcastManager");
        result.b = c.e.b.b.e.e.a_2.f(extras, "BillingBroadcastManager");
        List<j_2> purchases = null;
        ArrayList<String> data = extras == null ? null : extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (data != null) {
            purchases = new ArrayList<>();
            for (String json : data) {
                try {
                    purchases.add(new j_2(json));
                } catch (JSONException e) {
                    c.e.b.b.e.e.a_2.g("BillingBroadcastManager", "unreadable purchase: " + e);
                }
            }
        }
        listener.a(result.a(), purchases);
    }
}
