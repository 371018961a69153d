/*
 * Runs the purchase query for the stored type and saves the returned list on the store activity.
 * It then requests details for five fixed product IDs through the activity's own PurchaseHelper,
 * connecting first if that helper is not yet connected.
 */
package app.billing;

import app.ui.CoinStoreListener;

import c.a.a.a.j_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Satın alınan öğeleri sorgular, ardından geçerli ürün fiyatlarını ister.
 */
public class PurchaseQueryTask implements Runnable {

    public final PurchaseHelper store;
    public final String skuType;

    public PurchaseQueryTask(PurchaseHelper store, String skuType) {
        this.store = store;
        this.skuType = skuType;
    }

    @Override
    public void run() {
        j_2.a_2 result = store.billingClient.b(skuType);

        // The listener must be a CoinStoreListener, or the cast throws. A null purchase list stops
        // here, so no details request is sent.
        if (store.listener != null) {
            List<j_2> response = result.a;
            CoinStoreListener storeCallback = (CoinStoreListener)
                     store.listener;
            storeCallback.activity.purchases = response;
            if (response != null) {
                List<String> skus = new ArrayList<>();

                skus.add("coin_100");
                skus.add("coin_200");
                skus.add("coin_500");
                skus.add("coin_1000");
                skus.add("ads_free_app");

                String details = "" + skus;

                if (skus.size() > 0) {
                    PurchaseHelper activityHelper = storeCallback.activity.billingClient;
                    Runnable execute = new SkuDetailsTask(activityHelper, "inapp", skus);
                    if (activityHelper.connected) {
                        execute.run();
                    } else {
                        activityHelper.connect(execute);
                    }
                }
            }
        }
    }
}
