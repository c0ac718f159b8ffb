// Stand-in for Play services Tasks' Task under the name the SDK roles use (compile-level).
package tasks;

public interface PendingTask {}
