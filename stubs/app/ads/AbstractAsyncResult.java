// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

import java.util.concurrent.ExecutionException;

public abstract class AbstractAsyncResult implements AsyncResult {
    public final Object value;
    public final Throwable error;

    protected AbstractAsyncResult(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public Object get() throws ExecutionException, InterruptedException {
        if (error != null) {
            throw new ExecutionException(error);
        }
        return value;
    }
}
