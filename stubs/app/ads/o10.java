// Stand-in for the Mobile Ads SDK's client executors.
package app.ads;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class o10 {
    public static final Executor a = AsyncTask.THREAD_POOL_EXECUTOR;
    public static final Executor b = AsyncTask.THREAD_POOL_EXECUTOR;
}
