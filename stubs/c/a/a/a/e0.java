package c.a.a.a;

/**
 * Stand-in for Play Billing's SKU-details timeout (obfuscated c.a.a.a.e0): reports
 * SERVICE_TIMEOUT with no details.
 */
public class e0 implements Runnable {
    private final n listener;

    public e0(n listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(y.n, null);
    }
}
