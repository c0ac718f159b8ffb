// Stand-in for Glide's RequestBuilder: decodes a File, resource id, Uri or http(s)/file address off the main thread
// (a plain executor) and sets the bitmap on the ImageView on the main thread, its placeholder first.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike Glide, this stub keeps no memory or disk cache, so each into decodes the model again, and
 * it does not follow the lifecycle of the context.
 */
public class RequestBuilder {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "glide-load");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The newest request of each view, so a late answer of an older one is dropped. */
    private static final Map<ImageView, RequestBuilder> CURRENT = new WeakHashMap<>();

    private final Context context;
    private Object model;
    private int placeholder;
    private RequestListener listener;

    RequestBuilder(Context context) { this.context = context; }

    public RequestBuilder load(Object model) { this.model = model; return this; }

    public RequestBuilder placeholder(int resId) { placeholder = resId; return this; }

    public RequestBuilder listener(RequestListener listener) { this.listener = listener; return this; }

    /**
     * Glide asserts that into runs on the main thread; this stub does not check.
     */
    public void into(ImageView view) {
        if (placeholder != 0) view.setImageResource(placeholder);
        synchronized (CURRENT) { CURRENT.put(view, this); }
        Object m = model;
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try { bitmap = decode(m); } catch (Throwable e) { android.util.Log.w("Glide", "Load failed for " + m, e); }
            Bitmap result = bitmap;
            MAIN.post(() -> deliver(view, m, result));
        });
    }

    private void deliver(ImageView view, Object m, Bitmap bitmap) {
        synchronized (CURRENT) { if (CURRENT.get(view) != this) return; CURRENT.remove(view); }
        Drawable d = bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : null;
        if (d == null && m instanceof Integer) {
            try { d = context.getDrawable((Integer) m); } catch (RuntimeException ignored) {}
        }
        if (d == null) { if (listener != null) listener.onLoadFailed(null); return; }
        if (listener != null) listener.onResourceReady(d);
        view.setImageDrawable(d);
    }

    private Bitmap decode(Object m) throws Exception {
        if (m instanceof Integer) return BitmapFactory.decodeResource(context.getResources(), (Integer) m);
        byte[] bytes;
        if (m instanceof File) bytes = read(new FileInputStream((File) m));
        else if (m instanceof Uri) bytes = read(context.getContentResolver().openInputStream((Uri) m));
        else if (m instanceof String) {
            String s = (String) m;
            if (s.startsWith("http://") || s.startsWith("https://")) {
                HttpURLConnection c = (HttpURLConnection) new URL(s).openConnection();
                c.setConnectTimeout(15000);
                c.setReadTimeout(30000);
                try { bytes = read(c.getInputStream()); } finally { c.disconnect(); }
            } else if (s.startsWith("content:") || s.startsWith("file:") || s.startsWith("android.resource:")) {
                bytes = read(context.getContentResolver().openInputStream(Uri.parse(s)));
            } else bytes = read(new FileInputStream(s));
        } else return null;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
        o.inJustDecodeBounds = false;
        while (Math.max(o.outWidth, o.outHeight) / Math.max(1, o.inSampleSize) > 2048) o.inSampleSize = Math.max(2, o.inSampleSize * 2);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
    }

    private static byte[] read(InputStream in) throws Exception {
        try (InputStream i = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[16384];
            for (int n; (n = i.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
