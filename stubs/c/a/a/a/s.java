package c.a.a.a;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's SKU-details request (obfuscated c.a.a.a.s): asks the client's
 * billing service for the details of the SKUs and hands them to the listener.
 */
public class s implements Callable<Object> {
    private final d_2 client;
    private final String skuType;
    private final List<a0> skus;
    private final n listener;

    /** The fourth argument is an unused marker. */
    public s(d_2 client, String skuType, List<a0> skus, Object unused, n listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Object call() throws Exception {
        if (!client.c()) {
            listener.a(y.m, null);
            return null;
        }
        listener.a(y.l, client.skuDetails(skuType, skus));
        return null;
    }
}
