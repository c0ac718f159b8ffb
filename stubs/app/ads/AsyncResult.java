// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

public interface AsyncResult {
}
