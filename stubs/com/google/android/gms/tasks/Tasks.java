// Stand-in for Play services Tasks' Tasks: tasks that are already complete.
package com.google.android.gms.tasks;

public final class Tasks {
    public static <T> Task<T> forResult(T r) { Task<T> t = new Task<>(); t.finish(r, null); return t; }
    public static <T> Task<T> forException(Exception e) { Task<T> t = new Task<>(); t.finish(null, e); return t; }
}
