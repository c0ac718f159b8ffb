/*
 * Future transform over a JSON response that records the callback's info in a shared queue and
 * then extracts the payload array.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseParser implements FutureTransform {
    public final SignalJsonProcessor holder;
    public final AdResponseInfo callback;
    public JsonResponseParser(SignalJsonProcessor holder, AdResponseInfo callback) {
        this.holder=holder;
        this.callback=callback;
    }

    @Override
    public final AsyncResult parse(Object obj) throws JSONException, JsonProcessingException {
        JSONObject jsonObject = (JSONObject) obj;
        ResponseQueue queue = holder.responseQueue;
        AsyncResult future = Helpers.immediate(callback);
        // The completed callback result is pushed to the front of the shared queue under its lock,
        // before the success check and whatever its outcome.
        synchronized (queue) {

            queue.deque.addFirst(future);
        }
        // A missing or false success field throws; on success, a missing nested object or array
        // throws JSONException.
        if (jsonObject.optBoolean("success")) {
            return Helpers.immediate(jsonObject.getJSONObject("json").getJSONArray(""));
        }
        throw new JsonProcessingException("process json failed");
    }
}
