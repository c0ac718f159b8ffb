// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

import org.json.JSONObject;

public class JsonSignal {
    public final JSONObject json;
    public final int kind;

    public JsonSignal(JSONObject json, int kind) {
        this.json = json;
        this.kind = kind;
    }
}
