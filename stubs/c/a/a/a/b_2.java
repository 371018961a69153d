package c.a.a.a;

/**
 * Stand-in for Play Billing's AcknowledgePurchaseResponseListener (obfuscated c.a.a.a.b_2). Its
 * callback was stripped from the shipped code, so it has no members.
 */
public interface b_2 {
}
