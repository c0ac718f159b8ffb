// Stand-in for Play services Tasks' Task as seen by Crashlytics internals (compile-level).
package v6;

public interface AsyncResult {
    boolean isSuccessful();
    Object getResult();
    Exception getException();
}
