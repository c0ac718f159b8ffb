// Compile-level stand-in for a Crashlytics internal (SDK role only).
package h9;

public interface a_2 {
}
