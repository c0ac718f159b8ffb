// Compile-level stand-in for an R8 lambda singleton filed under androidx.recyclerview.widget (FIAM/RxJava SDK role only).
package androidx.recyclerview.widget;

public final class b_2 {
    public static final b_2 a = new b_2();
}
