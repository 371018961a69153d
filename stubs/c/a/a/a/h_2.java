package c.a.a.a;

/**
 * Stand-in for Play Billing's ConsumeParams (obfuscated c.a.a.a.h_2): a the purchase token.
 * a() gives a builder.
 */
public class h_2 {
    public String a;

    h_2(String purchaseToken) {
        this.a = purchaseToken;
    }

    /** newBuilder(). */
    public static a_2 a() {
        return new a_2();
    }

    /** ConsumeParams.Builder: a token, a() builds. */
    public static final class a_2 {
        public String a;

        public h_2 a() {
            return new h_2(a);
        }
    }
}
