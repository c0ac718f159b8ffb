// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

import java.util.List;

public class AdapterConfig {
    public boolean isInterscroller;
    public List sizes;
    public Object adapterData;
    public Object extras;
}
