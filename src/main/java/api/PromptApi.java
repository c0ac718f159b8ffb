package api;

import app.credits.ErrorListener;

/** Posts page requests of the community gallery to the app's server. */
public final class PromptApi {
    public static PromptApi instance;

    public void sendRequest(String json, String path, int timeoutSeconds, ErrorListener callback) {
        if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
        }
        ApiClient.instance.post(json, path, timeoutSeconds, callback);
    }
}
