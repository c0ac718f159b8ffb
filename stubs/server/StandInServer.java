// Stand-in for the app's remote server (image generator, community gallery, translation) on this machine, JDK com.sun.net.httpserver.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * Answers the paths the app posts to:
 * POST texttoimage/generateImageWithStyle (Prompt JSON) -> {"imageUrl":"http://127.0.0.1:PORT/images/N.png","eta":"0"}: a solid
 * PNG whose colour comes from imagePrompt, style and imageToProcess, sized by quality; the image joins the community gallery.
 * POST supergpt/getGalleryImages ({"page":P}) -> JSON array of {Id,url,Caption}, PAGE_SIZE per page, newest first.
 * GET translate_a/single?sl=..&tl=..&q=TEXT -> [[["TEXT","TEXT",null,null,1]],null,"sl"] (hands the text back).
 * GET images/N.png -> the image. start(port) (0 = a free port) seeds a few gallery images and sets the system property
 * server.url to its address; stop() forgets everything.
 */
public final class StandInServer {
    public static final int PAGE_SIZE = 10;
    static HttpServer server;
    static int port;
    static final Map<Integer, byte[]> images = new ConcurrentHashMap<>();
    static final List<Map<String, Object>> gallery = new CopyOnWriteArrayList<>();
    /** Bodies of the requests received, by path (without the leading '/'), oldest first. */
    public static final Map<String, List<String>> requests = new ConcurrentHashMap<>();

    private StandInServer() {
    }

    public static synchronized int start(int wanted) throws IOException {
        if (server != null) {
            return port;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), wanted), 0);
        server.createContext("/", StandInServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        port = server.getAddress().getPort();
        if (gallery.isEmpty()) {
            String[][] seed = {{"A lighthouse at dawn", "Realistic"}, {"Cat astronaut", "Anime"}, {"Forest in autumn", "Oil painting"},
                    {"Neon city street", "Cyberpunk"}, {"Mountain lake", "Watercolor"}, {"Robot reading a book", "3D"}};
            for (String[] s : seed) {
                addImage(s[0], s[1], "default", "");
            }
        }
        System.setProperty("server.url", url());
        return port;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            images.clear();
            gallery.clear();
            requests.clear();
            if (url().equals(System.getProperty("server.url"))) {
                System.clearProperty("server.url");
            }
        }
    }

    /** The server's address, e.g. http://127.0.0.1:8080/ */
    public static String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** The last body posted to path, or null. */
    public static String lastRequest(String path) {
        List<String> list = requests.get(path);
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The community gallery, newest first. */
    public static List<Map<String, Object>> gallery() {
        return new ArrayList<>(gallery);
    }

    public static void main(String[] args) throws Exception {
        int p = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at http://127.0.0.1:" + p + "/");
        Thread.currentThread().join();
    }

    static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            requests.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>()).add(body);
            if (path.equals("texttoimage/generateImageWithStyle")) {
                JsonObject req = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
                String prompt = str(req, "imagePrompt");
                if (prompt.isEmpty()) {
                    prompt = str(req, "text");
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("imageUrl", prompt.trim().isEmpty() ? "error"
                        : addImage(prompt, str(req, "style"), str(req, "quality"), str(req, "imageToProcess")));
                answer.addProperty("eta", "0");
                send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("supergpt/getGalleryImages")) {
                int page = 1;
                if (!body.isEmpty()) {
                    JsonObject req = JsonParser.parseString(body).getAsJsonObject();
                    if (req.has("page")) {
                        page = Math.max(1, req.get("page").getAsInt());
                    }
                }
                List<Map<String, Object>> all = gallery();
                int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
                List<Map<String, Object>> slice = all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
                send(exchange, 200, "application/json", new Gson().toJson(slice).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("translate_a/single")) {
                // Unlike Google's translate_a/single, which translates q into the language tl,
                // this never reads tl, so q comes back untranslated; the third element echoes sl,
                // or "auto" when sl is absent.
                Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
                String text = q.getOrDefault("q", "");
                String answer = "[[[" + new Gson().toJson(text) + "," + new Gson().toJson(text) + ",null,null,1]],null,"
                        + new Gson().toJson(q.getOrDefault("sl", "auto")) + "]";
                send(exchange, 200, "application/json", answer.getBytes(StandardCharsets.UTF_8));
            } else if (path.matches("images/\\d+\\.png")) {
                byte[] png = images.get(Integer.parseInt(path.substring(7, path.length() - 4)));
                if (png == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "image/png", png);
                }
            } else {
                send(exchange, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** Makes the image, files it under the next number, adds it to the gallery and returns its address. */
    static synchronized String addImage(String prompt, String style, String quality, String source) {
        int hash = (prompt + "|" + style + "|" + source).hashCode();
        int size = "ultra".equals(quality) ? 128 : "high".equals(quality) ? 96 : 64;
        int id = images.size() + 1;
        images.put(id, png(size, size, (hash >> 16) & 0xff, (hash >> 8) & 0xff, hash & 0xff));
        String url = url() + "images/" + id + ".png";
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("Id", id);
        model.put("url", url);
        model.put("Caption", prompt);
        gallery.add(0, model);
        return url;
    }

    /** A solid-colour RGB PNG, written by hand. */
    static byte[] png(int width, int height, int r, int g, int b) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < height; y++) {
                raw.write(0);
                for (int x = 0; x < width; x++) {
                    raw.write(r);
                    raw.write(g);
                    raw.write(b);
                }
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z, new Deflater(9))) {
                raw.writeTo(d);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            int32(ihdr, width);
            int32(ihdr, height);
            ihdr.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        int32(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int32(out, (int) crc.getValue());
    }

    static void int32(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        }
    }
}
