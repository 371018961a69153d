package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's replace-SKU get-buy-intent request (obfuscated c.a.a.a.r0): asks
 * the client's billing service for a buy intent for the new SKU.
 */
public class r0 implements Callable<Bundle> {
    private final d_2 client;
    private final f_2 params;
    private final l sku;

    public r0(d_2 client, f_2 params, l sku) {
        this.client = client;
        this.params = params;
        this.sku = sku;
    }

    @Override
    public Bundle call() throws Exception {
        // Ignores params, which Play Billing sends with the request.
        return client.buyIntent(sku, sku.c());
    }
}
