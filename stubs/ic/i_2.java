// Compile-level stand-in for a protobuf-lite internal (SDK role only).
package ic;

public final class i_2 {
}
