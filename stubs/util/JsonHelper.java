// Compile-level stand-in for a Mobile Ads SDK JSON helper.
package util;

public final class JsonHelper {
    public static String toJsonString(Object value) {
        return value == null ? null : value.toString();
    }
}
