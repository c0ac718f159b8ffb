// Compile-level stand-in for the Mobile Ads SDK's AdRequestParcel.
package client;

public class AdRequestParcel {
}
