package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's plain get-buy-intent request (obfuscated c.a.a.a.q): asks the
 * client's billing service for a buy intent for one SKU.
 */
public class q implements Callable<Bundle> {
    private final d_2 client;
    private final l sku;
    private final String skuType;

    public q(d_2 client, l sku, String skuType) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() throws Exception {
        return client.buyIntent(sku, skuType);
    }
}
