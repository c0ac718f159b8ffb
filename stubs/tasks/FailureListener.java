// Stand-in for Play services Tasks' OnFailureListener under the name the SDK roles use (compile-level).
package tasks;

public interface FailureListener { void onFailure(Exception e); }
