// Compile-level stand-in for a Google datatransport internal (SDK role only).
package z3;

public final class b_2 {
}
