// Compile-level stand-in for a Guava collection helper bundled in the Mobile Ads SDK.
package app.ads;

import java.util.Map;

public final class MapEquality {
    public static boolean areEqual(Map map, Object other) {
        return map == other || (other instanceof Map && map.entrySet().equals(((Map) other).entrySet()));
    }
}
