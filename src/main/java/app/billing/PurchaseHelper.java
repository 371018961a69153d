/*
 * Owns one billing client and runs a queued Runnable once the billing service connection reports
 * code 0. The constructor stores its three listeners and then calls connect with a
 * StoreResumeTask. The tasks in this package reuse the same pattern: run at once when connected is
 * true, otherwise pass the task to connect. connect either reports a fixed result to its local
 * callback right away, or starts a service bind and hands that callback to the client.
 */
package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import c.a.a.a.c0;
import c.a.a.a.d0;
import c.a.a.a.l;
import c.a.a.a.m;
import c.a.a.a.y;

import java.util.List;

/**
 * Play faturalandırma hizmetine bağlanır ve bağlantı kurulduğunda bekleyen görevleri çalıştırır.
 */
public class PurchaseHelper {

    public List<l> skuDetails;
    public String TAG = "PurchaseHelper";
    public c.a.a.a.c_2 billingClient;
    public Context context;
    public m pendingRequest;
    public int responseCode;
    /**
     * Set only by a zero connect result and not reset anywhere here, so once it is true every
     * later task skips connect.
     */
    public boolean connected;
    public c.a.a.a.i_2 purchaseListener;
    public StoreListener listener;
    public c.a.a.a.b_2 ackListener;

    public interface StoreListener {
    }

    /**
     * The listeners are stored before connect because connect may run StoreResumeTask, which reads
     * listener, before it returns.
     */
    public PurchaseHelper(Context context, StoreListener listener, c.a.a.a.i_2 purchaseListener, c.a.a.a.b_2 ackListener) {

        this.context = context;
        billingClient = new c.a.a.a.d_2(true, context, new PurchaseUpdateListener(this));

        this.listener = listener;
        this.purchaseListener = purchaseListener;
        this.ackListener = ackListener;
        connect(new StoreResumeTask(this));
    }

    /**
     * Verilen isteği bağlantı hazırsa hemen, değilse bağlantı kurulduktan sonra çalıştırır.
     */
    public void queryPurchases(String skuType) {
        Runnable queryToExecute = new BuyIntentRunnable(this, skuType);

        if (connected) {
            queryToExecute.run();
            return;
        }

        connect(queryToExecute);
    }

    /**
     * Faturalandırma hizmetine bağlanır; bağlantı başarılı olursa verilen görevi çalıştırır.
     */
    public final void connect(final Runnable onConnected) {
        // Only code 0 marks the helper connected and runs onConnected. Any other code is ignored,
        // so the task given to that connect call is not run.
        c.a.a.a.e_2 listener = new c.a.a.a.e_2() {
                        @Override
                        public void a(c.a.a.a.g_2 result) {
                            int rc = result.a;
                            if (rc == 0) {
                                connected = true;
                                responseCode = rc;
                                if (onConnected != null) {
                                    onConnected.run();
                                }
                            }
                        }
                    };

        c.a.a.a.d_2 impl = (c.a.a.a.d_2) billingClient;
        c.a.a.a.g_2 result;
        if (impl.c()) {
            c.e.b.b.e.e.a_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            result = y.l;
        } else if (impl.a == 1) {
            c.e.b.b.e.e.a_2.g("BillingClient", "Client is already in the process of connecting to billing service.");
            result = y.d;
        } else if (impl.a == 3) {
            c.e.b.b.e.e.a_2.g("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            result = y.m;
        } else {
            // a is set to 1 before binding, so a second connect call made meanwhile takes the a ==
            // 1 branch and only logs instead of binding again.
            impl.a = 1;
            c0 broadcastManager = impl.d;
            d0 broadcastReceiver = broadcastManager.b;
            Context context = broadcastManager.a;
            IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            if (!broadcastReceiver.b) {
                context.registerReceiver(broadcastReceiver.c_4.b, intentFilter);
                broadcastReceiver.b = true;
            }

            c.e.b.b.e.e.a_2.d("BillingClient", "Starting in-app billing setup.");
            impl.h = impl.new a_2(listener, null);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            // Only the first resolved service is tried, and only when it belongs to
            // com.android.vending and names a class.
            List<ResolveInfo> resolveInfos = impl.f.getPackageManager().queryIntentServices(intent, 0);
            if (resolveInfos != null && !resolveInfos.isEmpty()) {
                ServiceInfo serviceInfo = resolveInfos.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String className = serviceInfo.name;
                    if ("com.android.vending".equals(packageName) && className != null) {
                        ComponentName componentName = new ComponentName(packageName, className);
                        Intent intent1 = new Intent(intent);
                        intent1.setComponent(componentName);
                        intent1.putExtra("playBillingLibraryVersion", impl.b);
                        // After a successful bind the callback is not called here; it was handed
                        // to the object now stored in impl.h.
                        if (impl.f.bindService(intent1, impl.h, 1)) {
                            Log.isLoggable("BillingClient", 2);
                            return;
                        }
                    }

                    Log.isLoggable("BillingClient", 5);
                }
            }

            // With no matching service or a failed bind, a goes back to 0 so a later connect can
            // try again, and y.c_4 is reported.
            impl.a = 0;
            Log.isLoggable("BillingClient", 2);
            result = y.c_4;
        }

        // Every path except a successful bind reaches this call, so the callback can run before
        // connect returns.
        listener.a(result);
    }
}
