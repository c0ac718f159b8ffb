/*
 * One class serves several callback interfaces. Each method casts target to the type it expects,
 * so an instance works only for the method that matches the target it was built with. onResult
 * reopens the buy dialog on a CreditsManager. onComplete turns a Firestore query into the first
 * document's UserCreditsModel as JSON for a ResultCallback. a() either returns the target or, for
 * type 2, sends a gzip-compressed JSON POST and wraps the HTTP outcome in a status result instead
 * of throwing for most network errors.
 */
package app.credits;

import android.util.Log;

import com.dralador.basegpt.model.UserCreditsModel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class RequestCallback implements com.google.android.gms.tasks.OnCompleteListener, k4.b_2.a_2, gd.c_2, ResultCallback {
    public final int type;
    public final Object target;

    /**
     * Only a() looks at type. The other methods ignore it.
     */
    public RequestCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object d() {
        return ((j4.d_2) this.target).z();
    }

    @Override
    public final void onResult(String string) {
        // Used when built with a CreditsManager, as renewSubscription does. The result string is
        // ignored.
        CreditsManager creditsManager = (CreditsManager) this.target;
        creditsManager.showBuyDialog();
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        ResultCallback resultCallback = (ResultCallback) this.target;
        if (task.isSuccessful()) {
            ArrayList arrayList = new ArrayList();
            Iterator<com.google.firebase.firestore.DocumentSnapshot> iterator = ((com.google.firebase.firestore.QuerySnapshot) task.getResult()).iterator();
            // Only the first document is reported; an empty result falls through to null.
            if (iterator.hasNext()) {
                UserCreditsModel userCreditsModel = iterator.next().toObject(UserCreditsModel.class);
                arrayList.add(userCreditsModel);
                // Gson serializes the model, so the callback receives JSON text rather than the
                // object.
                resultCallback.onResult(new com.google.gson.Gson().toJson(arrayList.get(0)));
                return;
            }
        } else {
            Log.e("FirestoreManager", "Error getting documents.", task.getException());
        }
        // Reached both after a failed query and on a successful but empty one, so onResult(null)
        // covers both cases.
        resultCallback.onResult(null);
    }

    @Override
    public final Object a(Object obj) throws IOException {
        // Only type 2 does network work. Every other type returns the target and ignores obj.
        switch (this.type) {
            case 2: {
                a4.c_2 backend = (a4.c_2) this.target;
                a4.c_2.a_2 request = (a4.c_2.a_2) obj;
                backend.getClass();
                g4.a_2.e("Making request to: %s", request.a);
                HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                // The connect timeout is a fixed 30 seconds, while the read timeout comes from the
                // backend object.
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(backend.g);
                connection.setDoOutput(true);
                // Redirects are not followed automatically. A 301, 302 or 307 is returned below
                // with its Location, so the caller decides whether to retry.
                connection.setInstanceFollowRedirects(false);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                // The body is sent as gzip-compressed JSON, and compressed replies are accepted.
                connection.setRequestProperty("Content-Encoding", "gzip");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Accept-Encoding", "gzip");
                String apiKey = request.c;
                if (apiKey != null) {
                    // A non-null value from the request is sent as the API key header. Otherwise
                    // the header is omitted.
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                }
                // Try-with-resources closes the gzip stream first, which writes its trailer, then
                // the connection stream. This completes the body before the response code is read.
                try (OutputStream outputStream = connection.getOutputStream();
                     GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                    backend.a.b(request.b, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                } catch (ConnectException | UnknownHostException e) {
                    g4.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                    return new a4.c_2.b_2(500, null, 0);
                } catch (w9.b_2 | IOException e) {
                    g4.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                    return new a4.c_2.b_2(400, null, 0);
                }
                // This waits for the server's reply. An IOException here is outside any catch and
                // propagates to the caller.
                int responseCode = connection.getResponseCode();
                g4.a_2.e("Status Code: %d", Integer.valueOf(responseCode));
                g4.a_2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                g4.a_2.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    return new a4.c_2.b_2(responseCode, new URL(connection.getHeaderField("Location")), 0);
                }
                if (responseCode != 200) {
                    // Any status other than 200 is returned without reading the body, with no URL
                    // and a zero third value.
                    return new a4.c_2.b_2(responseCode, null, 0);
                }
                try (InputStream inputStream = connection.getInputStream();
                     InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                             ? new GZIPInputStream(inputStream)
                             : inputStream) {
                    // The parsed reply supplies the value passed on as nextRequestMillis alongside
                    // the 200 status.
                    long nextRequestMillis = ((b4.h_2) b4.n_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a;
                    return new a4.c_2.b_2(responseCode, null, nextRequestMillis);
                }
            }
            default:
                return (xb.b_2) this.target;
        }
    }
}
