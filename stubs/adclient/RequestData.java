// Compile-level stand-in for the Mobile Ads SDK's AdRequest data.
package adclient;

public class RequestData {
}
