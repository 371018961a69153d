package c.a.a.a;

import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's acknowledge request (obfuscated c.a.a.a.i0). The stand-in's store
 * keeps no acknowledged flag, and the listener b_2 has no callback, so nothing is reported.
 */
public class i0 implements Callable<Object> {
    private final d_2 client;
    private final a_2 params;
    private final b_2 listener;

    public i0(d_2 client, a_2 params, b_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        return null;
    }
}
