// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads2;

public class SignalJsonProcessor {
    public final ResponseQueue responseQueue = new ResponseQueue();
}
