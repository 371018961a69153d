/*
 * Handles purchase-update callbacks for the coin store, but only while the controller has a
 * listener. It first walks every purchase returned by billingClient.b("inapp"), consuming coin
 * products and sending the ad-free product's token through an i0 task. It then looks at the
 * callback's own result and purchases to reward coins or unlock ad-free mode in the
 * CoinStoreActivity held by the listener, which must be a CoinStoreListener.
 */
package app.billing;

import android.text.TextUtils;

import app.ui.CoinStoreListener;

import c.a.a.a.i0;
import c.a.a.a.j_2;
import c.a.a.a.k_2;
import c.a.a.a.m0;

import com.example.kidsbraintest.activity.CoinStoreActivity;

import java.util.List;
import java.util.Objects;
import app.resources.util.AppUtils;

public class PurchaseUpdateListener implements k_2 {

    public final PurchaseHelper controller;

    public PurchaseUpdateListener(PurchaseHelper controller) {
        this.controller = controller;
    }

    /**
     * Consumes owned coin purchases, acknowledges the ad-free purchase and reports the result to the coin store.
     */
    @Override
    public void a(c.a.a.a.g_2 billingResult, List<j_2> purchases) {
        if (controller.listener != null) {
            // Every owned item is processed on each callback, not just the purchases passed in.
            List<j_2> ownedPurchases = controller.billingClient.b("inapp").a;

            for (int i = 0; i < ownedPurchases.size(); i++) {
                int itemCode;
                // Maps product names to codes 0 to 3 for the 100, 200, 500 and 1000 coin packs, 4
                // for ads_free_app and -1 for anything else; codes 0 to 3 are consumed, 4 is
                // acknowledged and -1 is skipped.
                switch (ownedPurchases.get(i).b()) {
                    case "coin_1000":
                        itemCode = 3;
                        break;
                    case "coin_100":
                        itemCode = 0;
                        break;
                    case "coin_200":
                        itemCode = 1;
                        break;
                    case "coin_500":
                        itemCode = 2;
                        break;
                    case "ads_free_app":
                        itemCode = 4;
                        break;
                    default:
                        itemCode = -1;
                        break;
                }

                if (itemCode != 0 && itemCode != 1 && itemCode != 2 && itemCode != 3) {
                    if (itemCode == 4) {
                        // acknowledge the ad-free purchase
                        String purchaseToken = ownedPurchases.get(i).a();
                        // A null token throws and aborts the whole callback, including any later
                        // owned items and the reward step.
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        c.a.a.a.a_2 acknowledgeParams = new c.a.a.a.a_2(null);
                        acknowledgeParams.a = purchaseToken;
                        c.a.a.a.b_2 ackListener = controller.ackListener;
                        c.a.a.a.d_2 client = (c.a.a.a.d_2) controller.billingClient;
                        // When the client fails c(), the token is empty or client.n is false, only
                        // the null check on ackListener runs and no request is sent.
                        if (!client.c()) {
                            Objects.requireNonNull(ackListener);
                        } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
                            c.e.b.b.e.e.a_2.g("BillingClient", "Please provide a valid purchase token.");
                            Objects.requireNonNull(ackListener);
                        } else if (!client.n) {
                            Objects.requireNonNull(ackListener);
                        } else if (client.e(new i0(client, acknowledgeParams, ackListener), 30000L, new m0(ackListener)) == null) {
                            client.g();
                            Objects.requireNonNull(ackListener);
                        }
                    }
                } else {
                    // coins are consumable
                    c.a.a.a.h_2.a_2 consumeParamsBuilder = c.a.a.a.h_2.a();
                    // The consume request carries the purchase's a() token and reports to the
                    // controller's purchaseListener.
                    consumeParamsBuilder.a = ownedPurchases.get(i).a();
                    c.a.a.a.h_2 consumeParams = consumeParamsBuilder.a();
                    controller.billingClient.a(consumeParams, controller.purchaseListener);
                }
            }

            CoinStoreListener storeListener = (CoinStoreListener) controller.listener;
            int responseCode = billingResult.a;
            // Only the first purchase in the list is rewarded; a zero code with a null or empty
            // list goes to the else branch and, not being 7, returns.
            if (responseCode == 0 && purchases != null && purchases.size() > 0) {
                AppUtils.logEvent(storeListener.activity, "CoinStore_Purchased_" + purchases.get(0).b());
                int productCode;
                switch (purchases.get(0).b()) {
                    case "coin_1000":
                        productCode = 3;
                        break;
                    case "coin_100":
                        productCode = 0;
                        break;
                    case "coin_200":
                        productCode = 1;
                        break;
                    case "coin_500":
                        productCode = 2;
                        break;
                    case "ads_free_app":
                        productCode = 4;
                        break;
                    default:
                        productCode = -1;
                        break;
                }
                // Coin codes credit their matching amounts and return; code 4 falls through to the
                // ad-free unlock below, and an unknown product returns with nothing granted.
                if (productCode == 0) {
                    CoinStoreActivity.rewardCoins(storeListener.activity, 100);
                    return;
                }
                if (productCode == 1) {
                    CoinStoreActivity.rewardCoins(storeListener.activity, 200);
                    return;
                }
                if (productCode == 2) {
                    CoinStoreActivity.rewardCoins(storeListener.activity, 500);
                    return;
                }
                if (productCode == 3) {
                    CoinStoreActivity.rewardCoins(storeListener.activity, 1000);
                    return;
                }
                if (productCode != 4) {
                    return;
                }
            } else {
                // 7: the item is already owned
                if (responseCode != 7) {
                    return;
                }
                // Code 7 unlocks ad-free mode only when the activity's pending purchaseId is
                // ads_free_app.
                if (!storeListener.activity.purchaseId.equals("ads_free_app")) {
                    return;
                }
                AppUtils.logEvent(storeListener.activity, "CoinStore_Purchased_" + storeListener.activity.purchaseId);
            }
            PrefsHolder preferences = storeListener.activity.prefsHelper;
            // commit() writes removeAds synchronously before the congratulation dialog is shown.
            preferences.editor.putBoolean("removeAds", true);
            preferences.editor.commit();
            storeListener.activity.showRewardDialog("Congratulations!!", "Wow!!!! Now you can enjoy app without Ads.", "Okay");
        }
    }
}
