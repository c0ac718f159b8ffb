// Compile-level stand-in for a Guava collection helper bundled in the Mobile Ads SDK.
package app.ads;

import java.util.Map;
import java.util.function.Predicate;

public final class NonNullEntryKeyFilter implements Predicate<Object> {
    public static final NonNullEntryKeyFilter INSTANCE = new NonNullEntryKeyFilter();

    @Override
    public boolean test(Object entry) {
        return ((Map.Entry) entry).getKey() != null;
    }
}
