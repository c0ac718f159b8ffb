// Compile-level stand-in for an RxJava 2 internal (SDK role only).
package jd;

public interface d_2 {
    ad.l_2 a();
}
