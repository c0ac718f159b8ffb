// Stand-in for Glide's RequestListener (obfuscated b3.e): a() = onResourceReady, b() = onLoadFailed.
package b3;

public interface e<R> {
    void a(Object resource);

    void b(l2.s_2 error);
}
