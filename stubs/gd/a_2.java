// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package gd;

public interface a_2 {
    void run();
}
