/*
 * Sends one product-details request and, on success, copies the returned items into the store
 * activity and writes text from each known item onto its button. run stores the request parameters
 * on the helper and builds the callback. It then hands the request to the client or, when that
 * cannot start, calls the callback itself with a result and a null list. The callback clears and
 * refills the activity's items list, so entries from an earlier response do not remain.
 */
package app.billing;

import android.text.TextUtils;

import app.ui.CoinStoreListener;

import c.a.a.a.a0;
import c.a.a.a.e0;
import c.a.a.a.l;
import c.a.a.a.m;
import c.a.a.a.n;
import c.a.a.a.s;
import c.a.a.a.y;

import java.util.ArrayList;
import java.util.List;

/**
 * Yapılandırılmış ürünlerin ayrıntılarını sorgular ve mağaza düğmelerine güncel fiyatları yazar.
 */
public class SkuDetailsTask implements Runnable {
    public final PurchaseHelper store;
    public final String skuType;
    public final List skus;

    public SkuDetailsTask(PurchaseHelper store, String skuType, List skus) {
        this.store = store;
        this.skuType = skuType;
        this.skus = skus;
    }

    @Override
    public void run() {
        List requestSkus = new ArrayList<>(skus);
        // The null check runs after the first copy but before anything is stored on the helper, so
        // a call without a type leaves pendingRequest unchanged.
        if (skuType == null) {
            throw new IllegalArgumentException("SKU type must be set");
        }
        m params = new m();
        params.a = skuType;
        params.b = requestSkus;
        store.pendingRequest = params;
        List<String> skuList = new ArrayList<>(skus);

        n listener = new n() {
            @Override
            public void a(c.a.a.a.g_2 result, List<l> data) {
                // skuDetails is assigned before the result check, so the error paths below, which
                // pass a null list, clear it.
                store.skuDetails = data;
                // Only code 0 with a non-null list and a set listener touches the screen.
                if (result.a == 0 && data != null) {
                        if (store.listener != null) {
                            ((CoinStoreListener)
                                     store.listener).activity.items.clear();
                            ((CoinStoreListener)
                                     store.listener).activity.items.addAll(data);

                            try {
                                if (((CoinStoreListener)
                                         store.listener).activity.items != null && ((CoinStoreListener)
                                         store.listener).activity.items.size() > 0) {
                                    for (int i = 0; i < ((CoinStoreListener)
                                            store.listener).activity.items.size(); i++) {
                                        String sku = ((CoinStoreListener)
                                                store.listener).activity.items.get(i).b();
                                        // Fiyatın ondalık kısmını atarak ilgili düğmeye yaz
                                        switch (sku) {
                                            // The a() text is cut before its first dot, so "12.99"
                                            // shows as "12". Text with no dot makes indexOf return
                                            // -1, substring throws, and the catch below ends the
                                            // loop, leaving the remaining buttons unchanged.
                                            case "coin_100":
                                                ((CoinStoreListener)
                                                        store.listener).activity.boosterPackButton.setText(((CoinStoreListener)
                                                        store.listener).activity.items.get(i).a().substring(0, ((CoinStoreListener)
                                                        store.listener).activity.items.get(i).a().indexOf(".")));
                                                break;
                                            case "coin_200":
                                                ((CoinStoreListener)
                                                        store.listener).activity.megaPackButton.setText(((CoinStoreListener)
                                                        store.listener).activity.items.get(i).a().substring(0, ((CoinStoreListener)
                                                        store.listener).activity.items.get(i).a().indexOf(".")));
                                                break;
                                            case "coin_500":
                                                ((CoinStoreListener)
                                                        store.listener).activity.ultraPackButton.setText(((CoinStoreListener)
                                                        store.listener).activity.items.get(i).a().substring(0, ((CoinStoreListener)
                                                        store.listener).activity.items.get(i).a().indexOf(".")));
                                                break;
                                            case "coin_1000":
                                                ((CoinStoreListener)
                                                        store.listener).activity.ultimatePackButton.setText(((CoinStoreListener)
                                                        store.listener).activity.items.get(i).a().substring(0, ((CoinStoreListener)
                                                        store.listener).activity.items.get(i).a().indexOf(".")));
                                                break;
                                            case "ads_free_app":
                                                ((CoinStoreListener)
                                                        store.listener).activity.adButton.setText(((CoinStoreListener)
                                                        store.listener).activity.items.get(i).a().substring(0, ((CoinStoreListener)
                                                        store.listener).activity.items.get(i).a().indexOf(".")));
                                                break;
                                            // A b() value outside the five IDs leaves every button
                                            // as it was.
                                            default:
                                                break;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                }
            }
        };

        c.a.a.a.d_2 impl = (c.a.a.a.d_2) store.billingClient;
        c.a.a.a.g_2 result;

        // When c() is false, y.m is reported and no request is built.
        if (!impl.c()) {
            result = y.m;
        } else if (TextUtils.isEmpty("inapp")) {
            c.e.b.b.e.e.a_2.g("BillingClient", "Please fix the input params. SKU type can't be empty.");
            result = y.g;
        } else {
            List<a0> skusAsListSkuDetailParams = new ArrayList<>();

            // An empty ID throws out of run before any request is sent and without calling the
            // callback.
            for (String sku : skuList) {
                if (TextUtils.isEmpty(sku)) {
                    throw new IllegalArgumentException("SKU must be set.");
                }
                skusAsListSkuDetailParams.add(new a0(sku, null));
            }

            s request = new s(impl, "inapp", skusAsListSkuDetailParams, null, listener);

            // İstek 30 saniyelik zaman aşımıyla gönderilir; gönderilemezse hata sonucu bildirilir.
            if (impl.e(request, 30000L, new e0(listener)) != null) {
                // A non-null return from e means the request was handed off, so run returns
                // without calling the callback itself.
                return;
            }
            result = impl.g();
        }
        // This is the shared end for the c() false, empty-type and g() cases. The list passed here
        // is null, so the buttons are not updated.
        listener.a(result, null);
    }
}
