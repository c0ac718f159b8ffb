// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package android.support.v4.media;

public final class a_2 {
    public static final a_2 b = new a_2();
}
