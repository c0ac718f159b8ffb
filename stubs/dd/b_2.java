// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package dd;

public interface b_2 {
    void e();
}
