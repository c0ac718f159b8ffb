// Stand-in for Play services Tasks' Task (obfuscated v6.i_2): completes once with a result or an exception; listeners run on the main looper.
package v6;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class i_2<T> {
    private boolean done;
    private T result;
    private Exception error;
    private final List<Runnable> waiting = new ArrayList<>();

    public static <T> i_2<T> forResult(T r) { i_2<T> t = new i_2<>(); t.finish(r, null); return t; }
    public static <T> i_2<T> forException(Exception e) { i_2<T> t = new i_2<>(); t.finish(null, e); return t; }

    public synchronized boolean r() { return done && error == null; }
    public synchronized T n() {
        if (!done) throw new IllegalStateException("Task is not yet complete");
        if (error != null) throw new RuntimeException(error);
        return result;
    }
    public synchronized Exception m() { return error; }
    public <X extends Throwable> T o(Class<X> type) throws X {
        Exception e = m();
        if (type.isInstance(e)) throw type.cast(e);
        return n();
    }
    public i_2<T> d(d_2 l) { return on(() -> l.f(this)); }
    public i_2<T> h(f_2 l) { return on(() -> { if (r()) l.onSuccess(result); }); }
    public i_2<T> f(e l) { return on(() -> { if (error != null) l.b(error); }); }

    private synchronized i_2<T> on(Runnable r) {
        if (done) post(r); else waiting.add(r);
        return this;
    }
    synchronized boolean finish(T r, Exception e) {
        if (done) return false;
        done = true; result = r; error = e;
        for (Runnable w : waiting) post(w);
        waiting.clear();
        return true;
    }
    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
