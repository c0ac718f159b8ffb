// Compile-level stand-in for a Google datatransport internal (SDK role only).
package f4;

public final class c_2 {
    public enum a_2 {
        MESSAGE_TOO_OLD,
        MAX_RETRIES_REACHED
    }
}
