package c.a.a.a;

/**
 * Stand-in for Play Billing's acknowledge timeout (obfuscated c.a.a.a.m0). The listener b_2 has
 * no callback, so there is nothing to report.
 */
public class m0 implements Runnable {
    private final b_2 listener;

    public m0(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
