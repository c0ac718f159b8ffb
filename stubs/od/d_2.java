// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package od;

public final class d_2 extends ad.l_2<Object> {
    public static final d_2 a = new d_2();
}
