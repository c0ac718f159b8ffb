// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public final class f_2 {
    public final h_2 a;

    public f_2(h_2 a) {
        this.a = a;
    }
}
