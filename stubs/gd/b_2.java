// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package gd;

public interface b_2 {
    void b(Object o);
}
