package api;

import android.content.Context;

import app.credits.ErrorListener;
import app.remote.PromptRequestTask;

/**
 * Posts JSON to the app's server. The address is the string resource server_url, unless the
 * system property server.url names another one.
 */
public final class ApiClient {
    public static final String DEFAULT_URL = "http://127.0.0.1:8080/";
    public static ApiClient instance;

    /** Runs the request on its own thread; the answer or the failure reaches callback on the main looper. */
    public void post(String json, String path, int timeoutSeconds, ErrorListener callback) {
        PromptRequestTask task = new PromptRequestTask(path, json, new StringBuilder(), callback);
        task.timeoutSeconds = timeoutSeconds;
        new Thread(task).start();
    }

    /** The server's address, always ending with '/'. */
    public static String serverUrl() {
        String url = System.getProperty("server.url");
        if (url == null || url.isEmpty()) {
            url = DEFAULT_URL;
            try {
                Context context = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (context != null) {
                    url = context.getString(com.dralador.texttoimage.R.string.server_url);
                }
            } catch (Exception | LinkageError e) {
                // no application yet: the default stays
            }
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
