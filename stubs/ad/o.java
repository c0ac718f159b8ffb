// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package ad;

public abstract class o {
}
