// Stand-in for Play services Tasks' OnSuccessListener under the name the SDK roles use (compile-level).
package tasks;

public interface SuccessListener { void onSuccess(Object value); }
