// Stand-in for Play services Tasks' Task: completes once with a result or an exception; listeners run on the main looper.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Play services, this Task is concrete and has no isComplete, isCanceled or continueWith,
 * and a failed getResult throws a plain RuntimeException, not RuntimeExecutionException.
 */
public class Task<T> {
    private boolean done;
    private T result;
    private Exception error;
    private final List<Runnable> waiting = new ArrayList<>();

    public synchronized boolean isSuccessful() { return done && error == null; }
    public synchronized T getResult() {
        if (!done) throw new IllegalStateException("Task is not yet complete");
        if (error != null) throw new RuntimeException(error);
        return result;
    }
    public synchronized Exception getException() { return error; }
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        Exception e = getException();
        if (type.isInstance(e)) throw type.cast(e);
        return getResult();
    }
    public Task<T> addOnCompleteListener(OnCompleteListener l) { return on(() -> l.onComplete(this)); }
    public Task<T> addOnSuccessListener(OnSuccessListener l) { return on(() -> { if (isSuccessful()) l.onSuccess(result); }); }
    public Task<T> addOnFailureListener(OnFailureListener l) { return on(() -> { if (error != null) l.onFailure(error); }); }

    private synchronized Task<T> on(Runnable r) {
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
