package app.billing;

import app.ui.CoinStoreListener;

import com.example.kidsbraintest.activity.CoinStoreActivity;

/**
 * Faturalandırma bağlantısı kurulduğunda, mağaza ekranı bekliyorsa satın alınmış
 * 'inapp' öğelerini sorgular.
 */
public class StoreResumeTask implements Runnable {

    public final PurchaseHelper store;

    public StoreResumeTask(PurchaseHelper store) {
        this.store = store;
    }

    @Override
    public void run() {
        // Assumes the listener is a CoinStoreListener. Other StoreListener types throw
        // ClassCastException.
        if (store.listener != null) {
            int responseCode = store.responseCode;
            CoinStoreListener storeListener = (CoinStoreListener) store.listener;
            CoinStoreActivity activity = storeListener.activity;

            // Bekleyen satın alma sorgusunu ekranın kendi yardımcısıyla bir kez çalıştır
            if (activity.billingNotReady) {
                // Uses the activity's own PurchaseHelper, which need not be store. billingNotReady
                // is cleared right after the query is run or queued, so it is queued only once.
                PurchaseHelper activityHelper = activity.billingClient;
                Runnable queryToExecute = new PurchaseQueryTask(activityHelper, "inapp");
                if (activityHelper.connected) {
                    queryToExecute.run();
                } else {
                    activityHelper.connect(queryToExecute);
                }
                storeListener.activity.billingNotReady = false;
            }
        }
    }
}
