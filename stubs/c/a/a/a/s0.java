package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's get-buy-intent request with extra params (obfuscated
 * c.a.a.a.s0): asks the client's billing service for a buy intent for one SKU.
 */
public class s0 implements Callable<Bundle> {
    private final d_2 client;
    private final int apiVersion;
    private final l sku;
    private final String skuType;
    private final f_2 params;
    private final Bundle extraParams;

    public s0(d_2 client, int apiVersion, l sku, String skuType, f_2 params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.skuType = skuType;
        this.params = params;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() throws Exception {
        // Ignores apiVersion, params and extraParams, which Play Billing sends with the request.
        return client.buyIntent(sku, skuType);
    }
}
