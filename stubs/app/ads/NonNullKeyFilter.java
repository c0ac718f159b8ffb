// Compile-level stand-in for a Guava collection helper bundled in the Mobile Ads SDK.
package app.ads;

import java.util.function.Predicate;

public final class NonNullKeyFilter implements Predicate<Object> {
    public static final NonNullKeyFilter INSTANCE = new NonNullKeyFilter();

    @Override
    public boolean test(Object key) {
        return key != null;
    }
}
