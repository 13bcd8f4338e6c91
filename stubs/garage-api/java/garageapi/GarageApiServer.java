/*
 * A small working replacement of the app's garage web API, for runs and tests on this machine; it is not
 * the real server. It answers POST GARAGE_API/<path> (form or multipart bodies) with JSON computed from
 * the request and an in-memory store, and serves uploaded files and the reference images by GET.
 */
package garageapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import org.json.JSONObject;

public class GarageApiServer {
    private static final String API = "/GARAGE_API/";
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "garage-api");
        t.setDaemon(true);
        return t;
    });
    private final Store store = new Store();
    private final Map<String, Api.Route> routes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    private GarageApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store.root = "http://127.0.0.1:" + port();
        AccountApi.register(routes, store);
        ServiceApi.register(routes, store);
        CustomerApi.register(routes, store);
        PartsApi.register(routes, store);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static GarageApiServer start(int port) {
        try {
            return new GarageApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + API;
    }

    /** The stored state, also for the acts of parties outside the app (complaints, parts shops' answers). */
    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange x) throws IOException {
        try (x) {
            String path = x.getRequestURI().getPath();
            String method = x.getRequestMethod();
            if (method.equals("GET") && path.startsWith("/uploads/")) {
                byte[] data;
                synchronized (store) {
                    data = store.uploads.get(path.substring(9));
                }
                send(x, data == null ? 404 : 200, path.endsWith(".png") ? "image/png" : "image/jpeg", data);
            } else if (method.equals("GET") && path.startsWith("/images/")) {
                byte[] png = image(path.substring(8));
                send(x, png == null ? 404 : 200, "image/png", png);
            } else if (path.startsWith(API) && routes.containsKey(path.substring(API.length()))) {
                if (!method.equals("POST")) {
                    send(x, 405, "text/plain", null);
                    return;
                }
                Req r = Req.parse(x.getRequestHeaders().getFirst("Content-Type"), x.getRequestBody().readAllBytes());
                JSONObject out;
                synchronized (store) {
                    try {
                        out = routes.get(path.substring(API.length())).call(r);
                    } catch (Api.Fail f) {
                        out = Api.reply(0, f.getMessage());
                    }
                }
                send(x, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(x, 404, "text/plain", null);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(x, 500, "text/plain", null);
        }
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.getResponseHeaders().set("Cache-Control", "no-store");
        x.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = x.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** The reference file's images: small PNGs drawn here in the colour it names (a disc on a plain square). */
    private synchronized byte[] image(String name) {
        String colour = store.ref.optJSONObject("images").optString(name);
        if (colour.isEmpty()) {
            return null;
        }
        return images.computeIfAbsent(name, n -> png(Integer.parseInt(colour.substring(1), 16)));
    }

    static byte[] png(int rgb) {
        int size = 48;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                int dx = 2 * x - size + 1;
                int dy = 2 * y - size + 1;
                int c = dx * dx + dy * dy < size * size / 2 ? 0xFFFFFF : rgb;
                raw.write(c >> 16);
                raw.write(c >> 8 & 0xFF);
                raw.write(c & 0xFF);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) {
            z.write(buf, 0, d.deflate(buf));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[] {(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put(new byte[3]).array());
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
