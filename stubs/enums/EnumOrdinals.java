// Compile-level stand-in for a Tink enum helper bundled in the Mobile Ads SDK.
package enums;

public final class EnumOrdinals {
    public static int ordinal(Object value) {
        return ((Enum<?>) value).ordinal();
    }
}
