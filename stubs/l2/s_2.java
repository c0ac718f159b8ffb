// Compile-level stand-in for Glide's GlideException (l2.s_2), the load-failure argument of RequestListener.onLoadFailed.
package l2;

public final class s_2 extends Exception {
    public s_2(String message) {
        super(message);
    }
}
