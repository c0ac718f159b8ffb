// Compile-level stand-in for a Google datatransport internal (SDK role only).
package c4;

public final class r_2 {
}
