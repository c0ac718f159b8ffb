// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public final class b0_2 {
    public final g0_2 a;
    public final String b;
    public final gd.c_2 c;
    public final gd.c_2 d;

    public b0_2(g0_2 a, String b, gd.c_2 c, gd.c_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
