// Stand-in for Play services Tasks' Continuation under the name the SDK roles use (compile-level).
package tasks;

public interface TaskContinuation { Object then(PendingTask task); }
