// Stand-in for Play services Tasks' TaskCompletionSource (obfuscated v6.j_2).
package v6;

public class j_2<T> {
    public final i_2<T> a = new i_2<>();
    public void a(Exception e) { a.finish(null, e); }
    public boolean c(Exception e) { return a.finish(null, e); }
    public void b(T r) { a.finish(r, null); }
    public boolean d(T r) { return a.finish(r, null); }
}
