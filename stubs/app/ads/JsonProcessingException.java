// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

public class JsonProcessingException extends Exception {
    public JsonProcessingException(String message) {
        super(message);
    }
}
