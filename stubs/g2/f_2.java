// Stand-in for Play Billing BillingResult (obfuscated g2.f_2): a = response code (0 OK, 1 user cancelled, 4 unavailable, -1 disconnected), b = debug message.
package g2;

public final class f_2 {
    public final int a;
    public final String b;

    public f_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
