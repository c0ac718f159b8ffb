// Compile-level stand-in for an R8 lambda singleton filed under androidx.recyclerview.widget (FIAM/RxJava SDK role only).
package androidx.recyclerview.widget;

public final class o {
    public static final o a = new o();
}
