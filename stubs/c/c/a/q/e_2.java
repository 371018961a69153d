package c.c.a.q;

/**
 * Stand-in for Glide's RequestOptions (obfuscated c.c.a.q.e_2). The app applies an empty one.
 */
public class e_2 {
}
