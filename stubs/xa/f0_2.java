// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public final class f0_2 {
    public static final f0_2 b = new f0_2();
    public static final f0_2 c = new f0_2();
}
