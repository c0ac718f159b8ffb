// Stand-in for Play services Tasks' TaskCompletionSource under the name the SDK roles use (compile-level).
package tasks;

public class TaskCompletion {
    public Object result;
    public Exception exception;
    public void setResult(Object r) { result = r; }
    public void setException(Exception e) { exception = e; }
}
