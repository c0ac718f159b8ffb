// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

public class ListenerBridge {
    public Object target;

    public void setTarget(Object target) {
        this.target = target;
    }
}
