// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

public class AdapterHandle {
    public Object wrapper;
    public Object listener;
    public String adapterName;
}
