package c.c.a.q;

/**
 * Stand-in for Glide's RequestOptions (obfuscated c.c.a.q.e_2). The app applies an empty one;
 * it carries only a placeholder drawable id (0 = none).
 */
public class e_2 {
    public int placeholderId;

    public e_2() {
    }
}
