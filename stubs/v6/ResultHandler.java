// Stand-in for Play services Tasks' Continuation as used by Crashlytics internals (compile-level).
package v6;

public interface ResultHandler { Object onResult(AsyncResult result); }
