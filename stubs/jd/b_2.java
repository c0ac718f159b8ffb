// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package jd;

public interface b_2 {
    ad.d_2 b();
}
