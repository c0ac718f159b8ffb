/*
 * Sends one blocking JSON POST, so run belongs on a background thread. run sends body, reads the
 * reply into the caller's response buffer, then posts a single call to listener on the main
 * looper. Success passes the trimmed reply with a null exception; an HTTP status of 400 or more,
 * or any thrown exception, passes null and the exception.
 */
package app.remote;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import api.ApiClient;
import app.credits.ErrorListener;

/**
 * Posts body as JSON to the server's address plus path, collects the answer in response and hands
 * it to listener on the main looper: onError(answer, null), or onError(null, exception).
 */
public final class PromptRequestTask implements Runnable {
    public final String path;
    public final String body;
    /**
     * Supplied by the caller and only appended to, never cleared, so it still holds the server's
     * error text after a failed request.
     */
    public final StringBuilder response;
    public final ErrorListener listener;
    /**
     * Used for both the connect and the read timeout, in seconds: 60 gives 60000 ms each; set it
     * before run.
     */
    public int timeoutSeconds = 60;

    public PromptRequestTask(String path, String body, StringBuilder response, ErrorListener listener) {
        this.path = path;
        this.body = body;
        this.response = response;
        this.listener = listener;
    }

    @Override
    public void run() {
        Exception error = null;
        HttpURLConnection connection = null;
        try {
            // A leading slash is dropped, so "/chat" and "chat" both give serverUrl() plus "chat".
            String p = path.startsWith("/") ? path.substring(1) : path;
            connection = (HttpURLConnection) new URL(ApiClient.serverUrl() + p).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(timeoutSeconds * 1000);
            connection.setReadTimeout(timeoutSeconds * 1000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Accept", "application/json");
            // A null body is sent as an empty request body.
            byte[] bytes = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            int code = connection.getResponseCode();
            // Statuses of 400 and up carry their text on the error stream, which can be null, in
            // which case nothing is read.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in != null) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Each line is followed by a newline; the trim at the end removes the last
                        // one.
                        response.append(line).append('\n');
                    }
                }
            }
            if (code >= 400) {
                // The message names the status, the path and the server's trimmed reply, for
                // example "HTTP 500 from chat: ...".
                error = new IOException("HTTP " + code + " from " + p + ": " + response.toString().trim());
            }
        } catch (Exception e) {
            error = e;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        final Exception failure = error;
        final String answer = failure == null ? response.toString().trim() : null;
        // Posted once, whatever the outcome, and delivered only if a listener was given.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(answer, failure);
                }
            }
        });
    }
}
