// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

public class HandleCallback {
    public final AdapterHandle handle;
    public final int role;

    public HandleCallback(AdapterHandle handle, int role) {
        this.handle = handle;
        this.role = role;
    }
}
