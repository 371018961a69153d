package c.a.a.a;

/**
 * Stand-in for Play Billing's ConsumeResponseListener (obfuscated c.a.a.a.i_2). Its callback was
 * stripped from the shipped code, so it has no members.
 */
public interface i_2 {
}
