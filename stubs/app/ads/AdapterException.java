// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

public class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
