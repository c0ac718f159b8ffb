// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package gd;

public interface c_2 {
    Object a(Object o) throws Exception;
}
