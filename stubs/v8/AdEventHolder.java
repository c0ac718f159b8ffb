// Stand-in for a Kotlin Ref-style holder (v8.AdEventHolder): keeps one value.
package v8;

public final class AdEventHolder {
    public Object a;
}
