/*
 * Implements PurchaseHelper.StoreListener for the coin store screen, holding only the activity
 * reference and declaring no methods.
 */
package app.ui;

import app.billing.PurchaseHelper;

import com.example.kidsbraintest.activity.CoinStoreActivity;

public class CoinStoreListener implements PurchaseHelper.StoreListener {
    public final CoinStoreActivity activity;

    public CoinStoreListener(CoinStoreActivity activity) {
        this.activity = activity;
    }
}
