/*
 * Pairs a boolean with a value; the value field is typed Object, but the constructor only accepts
 * a String.
 */
package app.ads;

public final class FlagValue {

    public final boolean flag;

    public final Object value;

    public FlagValue(boolean flag, String value) {
        this.flag = flag;
        this.value = value;
    }

}
