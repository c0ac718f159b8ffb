// Stand-in for an In-App Messaging value holder (RxJava subscribe side): compile-level only.
package za;

public class ConfigHolder {
    public Object value;
}
