// Stand-in for the app's backend servers (main API, tours API, geocoder, map style), run in-process
// on loopback for tests and the start command. This file: the HTTP server, routing by host segment,
// served files, and the few hooks tests use.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Answers the app's requests when its server setting is {@link #baseUrl()}: a request for
 * https://H/path arrives as /H/path. Hosts: api.maps.example (main API), tours.example (tours),
 * photon.maps.example (geocoder), map.maps.example (map style config); /files/NAME serves images.
 */
public final class Backend {
    static final String MAIN = "api.maps.example", TOURS = "tours.example", GEOCODER = "photon.maps.example", STYLE = "map.maps.example", POI = "api.trailmaps.example";

    /** A snapshot of an account, for tests: premiumTill in epoch ms or null; products are product ids. */
    public record AccountView(String id, String email, String password, String name, String picture, Long premiumTill,
                              List<Integer> products, List<Integer> mapAreaIds, List<String> likedTours) {
    }

    private final HttpServer server;
    private final ExecutorService pool;
    final Store store = new Store(); // package-private: test code in this package grants what a user has bought
    private final ToursApi tours = new ToursApi(store);
    private final MainApi main = new MainApi(store, tours);
    private final MapsApi maps = new MapsApi(store);
    private final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        store.base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts a fresh server, with the state from backend.json, on a free loopback port. */
    public static Backend start() {
        // images are drawn in memory; no display is needed or wanted
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        try {
            Backend b = new Backend();
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in backend", e);
        }
    }

    /** E.g. "http://127.0.0.1:PORT/": the value for the app's server setting. */
    public String baseUrl() {
        return store.base;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** How many requests so far had a path (without query) ending in pathSuffix. */
    public int requestCount(String pathSuffix) {
        int n = 0;
        for (Map.Entry<String, AtomicInteger> e : counts.entrySet()) if (e.getKey().endsWith(pathSuffix)) n += e.getValue().get();
        return n;
    }

    /** The account's current state, or null if there is no account with this email. */
    public AccountView account(String email) {
        synchronized (store) {
            Store.Account a = store.byEmail(email);
            return a == null ? null : store.view(a);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String rawPath = ex.getRequestURI().getRawPath();
            List<String> segs = new ArrayList<>();
            for (String seg : rawPath.split("/")) if (!seg.isEmpty()) segs.add(Req.decode(seg));
            counts.computeIfAbsent("/" + String.join("/", segs), k -> new AtomicInteger()).incrementAndGet();
            Reply reply;
            try {
                String host = segs.isEmpty() ? "" : segs.get(0);
                Req r = new Req(ex.getRequestMethod(), segs.isEmpty() ? segs : segs.subList(1, segs.size()),
                        ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), ex.getRequestBody().readAllBytes());
                synchronized (store) {
                    reply = switch (host) {
                        case MAIN -> main.handle(r);
                        case TOURS -> tours.handle(r);
                        case GEOCODER -> maps.geocoder(r);
                        case STYLE -> maps.style(r);
                        case POI -> maps.pois(r);
                        case "files" -> file(r);
                        default -> null;
                    };
                }
                if (reply == null) throw new ApiError(404, "No endpoint " + ex.getRequestMethod() + " " + rawPath);
            } catch (ApiError e) {
                reply = e.reply();
            } catch (RuntimeException e) {
                reply = new ApiError(500, "The stand-in server failed: " + e).reply();
            }
            byte[] bytes = reply.bytes();
            if (reply.contentType().startsWith("application/json") || reply.contentType().startsWith("application/rss+xml"))
                bytes = new String(bytes, StandardCharsets.UTF_8).replace("{base}", store.base).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", reply.contentType());
            boolean head = ex.getRequestMethod().equals("HEAD");
            ex.sendResponseHeaders(reply.status(), head || bytes.length == 0 ? -1 : bytes.length);
            if (!head && bytes.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            }
        }
    }

    /** Uploaded files as stored; names the data refers to as generated images or small pages. */
    private Reply file(Req r) {
        if (r.segs.size() != 1 || !(r.method.equals("GET") || r.method.equals("HEAD"))) return null;
        String name = r.segs.get(0);
        byte[] uploaded = store.uploads.get(name);
        if (uploaded != null) return new Reply(200, name.endsWith(".png") ? "image/png" : "image/jpeg", uploaded);
        if (!store.knownFiles.contains(name)) throw new ApiError(404, "No file " + name);
        if (name.endsWith(".html")) {
            String page = "<!doctype html><html><head><title>" + name + "</title></head><body><h1>" + name + "</h1></body></html>";
            return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
        return new Reply(200, "image/png", Geo.solidPng(name));
    }
}
