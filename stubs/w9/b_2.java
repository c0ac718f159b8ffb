// Compile-level stand-in for a Firebase encoders internal (SDK role only).
package w9;

public final class b_2 extends Exception {
}
