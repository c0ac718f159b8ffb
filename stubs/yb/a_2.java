// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package yb;

public final class a_2 {
}
