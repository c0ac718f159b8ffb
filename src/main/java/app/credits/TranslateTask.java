/*
 * Runs one translation off the main thread. execute posts onStarted to the main looper, starts a
 * plain thread that calls translate, and posts onFailed or onTranslated back to the main looper.
 * translate builds a GET address on the server URL, reads the whole body and joins the first field
 * of each sentence entry. Any exception, including a missing text argument, ends as onFailed.
 */
package app.credits;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import api.ApiClient;

/**
 * Translates a text from one language ("auto" detects it) to another through the translation
 * path of the app's server (translate_a/single, answer [[["translated","source",...],...],...]).
 * The callback hears onStarted, then onTranslated or onFailed, on the main looper.
 */
public final class TranslateTask {
    /**
     * Read once by execute, so set it before calling; a later change does not affect a run already
     * started.
     */
    public Callback callback;

    public interface Callback {
        void onStarted();

        void onTranslated(String text);

        void onFailed();
    }

    /**
     * params are the text, the source language (default "auto") and the target language (default
     * "en"); any further values are ignored.
     */
    public void execute(final String... params) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Callback cb = callback;
        if (cb != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    cb.onStarted();
                }
            });
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = null;
                try {
                    result = translate(params[0], params.length > 1 ? params[1] : "auto", params.length > 2 ? params[2] : "en");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final String translated = result;
                if (cb != null) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            // An empty translation counts as a failure, as does any exception
                            // caught above, which leaves result null.
                            if (translated == null || translated.isEmpty()) {
                                cb.onFailed();
                            } else {
                                cb.onTranslated(translated);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    static String translate(String text, String from, String to) throws IOException {
        // Each parameter is URL-encoded, so spaces and non-ASCII text survive in the query; for
        // example "hi there" becomes "hi+there".
        String address = ApiClient.serverUrl() + "translate_a/single?client=gtx&dt=t&sl=" + URLEncoder.encode(from, "UTF-8")
                + "&tl=" + URLEncoder.encode(to, "UTF-8") + "&q=" + URLEncoder.encode(text, "UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Any status other than 200 becomes an IOException, which execute turns into onFailed.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            StringBuilder sb = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                // readLine drops the line breaks; the JSON parses the same without them.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
            }
            StringBuilder out = new StringBuilder();
            // Only the first top-level array is read: for [[["Hola","Hello"],[" mundo"," world"]]]
            // the sentences give "Hola" and " mundo", joined as "Hola mundo"; null first fields
            // are skipped.
            for (JsonElement sentence : JsonParser.parseString(sb.toString()).getAsJsonArray().get(0).getAsJsonArray()) {
                JsonArray parts = sentence.getAsJsonArray();
                if (parts.size() > 0 && !parts.get(0).isJsonNull()) {
                    out.append(parts.get(0).getAsString());
                }
            }
            return out.toString();
        } finally {
            // Runs on success and on failure alike, after the reader has been closed.
            connection.disconnect();
        }
    }
}
