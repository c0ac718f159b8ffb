// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package jd;

public interface h_2 {
    Object call();
}
