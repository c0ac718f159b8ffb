// Compile-level stand-in for an RxJava 2 internal (SDK role only; its method is not identified).
package m0;

public interface d_2 {
}
