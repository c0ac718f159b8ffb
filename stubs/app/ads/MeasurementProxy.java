// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

public interface MeasurementProxy {
    String getAppInstanceId() throws Exception;
}
