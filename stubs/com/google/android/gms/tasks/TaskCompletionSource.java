// Stand-in for Play services Tasks' TaskCompletionSource.
package com.google.android.gms.tasks;

/**
 * Setting twice is ignored; Play services throws.
 */
public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();
    public Task<T> getTask() { return task; }
    public void setException(Exception e) { task.finish(null, e); }
    public boolean trySetException(Exception e) { return task.finish(null, e); }
    public void setResult(T r) { task.finish(r, null); }
    public boolean trySetResult(T r) { return task.finish(r, null); }
}
