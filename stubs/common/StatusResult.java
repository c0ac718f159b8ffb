// Compile-level stand-in for Play services' ConnectionResult.
package common;

public class StatusResult {
    public final int code;
    public final String message;

    public StatusResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
