// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.Predicate;

import client.AdSizeParcel;
import sizing.BannerSize;

public final class Helpers {
    public static AsyncResult immediate(Object value) {
        return new AbstractAsyncResult(value, null) {
        };
    }

    /**
     * Unlike Guava's Futures.transformAsync, which runs the function on the executor, this stub
     * runs it at once on the calling thread and ignores executor.
     */
    public static AsyncResult transformAsync(AsyncResult input, FutureTransform transform, Executor executor) {
        try {
            return transform.parse(((AbstractAsyncResult) input).get());
        } catch (Exception e) {
            return new AbstractAsyncResult(null, e) {
            };
        }
    }

    public static AdSizeParcel resolveAdSize(Context context, List sizes) {
        return new AdSizeParcel(context, new BannerSize(320, 50));
    }

    public static Set filter(Set set, Predicate predicate) {
        Set out = new LinkedHashSet();
        for (Object o : set) {
            if (predicate.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    public static int hashOf(Set set) {
        int h = 0;
        for (Object o : set) {
            h += o == null ? 0 : o.hashCode();
        }
        return h;
    }
}
