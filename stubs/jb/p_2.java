// Compile-level stand-in for an FCM internal (SDK role only).
package jb;

public final class p_2 {
}
