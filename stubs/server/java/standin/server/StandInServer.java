// Stand-in for the app's REST backend (stubs/server): a small HTTP server on localhost (the JDK's
// com.sun.net.httpserver + Gson) that answers every path of Network/RetrofitApiInterface under /api/,
// serves files under /files/ and a payment gateway page under /pay/ that always says "unpaid".
// Data lives in memory (Store), seeded from stubs/server/data.json.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

public final class StandInServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Keys keys;
    private final Api api;
    /** Files under /files/, by relative path, exactly as served (course media already encrypted). */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private StandInServer(int port, Keys keys, Store store) throws IOException {
        this.keys = keys;
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "standin-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        api = new Api(this);
        http.createContext("/", this::handle);
        http.start();
        api.seedMedia();
    }

    /** Starts the server on the port (0 = a free port) with the seed data of stubs/server/data.json. */
    public static StandInServer start(int port, Keys keys) {
        try (Reader r = openSeed()) {
            return start(port, keys, Store.load(r));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /** Starts the server on the port (0 = a free port) with the given store. */
    public static StandInServer start(int port, Keys keys, Store store) {
        try { return new StandInServer(port, keys, store); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /** The seed: system property standin.data, else stubs/server/data.json from the working directory
     *  (or a parent), else the class-path resource standin/server/data.json. */
    static Reader openSeed() throws IOException {
        String prop = System.getProperty("standin.data");
        if (prop != null) return Files.newBufferedReader(Paths.get(prop), StandardCharsets.UTF_8);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path p = d.resolve("stubs/server/data.json");
            if (Files.isRegularFile(p)) return Files.newBufferedReader(p, StandardCharsets.UTF_8);
        }
        InputStream in = StandInServer.class.getResourceAsStream("/standin/server/data.json");
        if (in == null) throw new FileNotFoundException("stubs/server/data.json");
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://localhost:" + port() + "/"; }
    public String apiUrl() { return baseUrl() + "api/"; }
    public String fileUrl() { return baseUrl() + "files/"; }
    /** The in-memory data; tests may read it and add records directly. */
    public Store store() { return store; }
    public Keys keys() { return keys; }
    /** The key used for course file paths (the secondary one: file_url is not the primary host). */
    public String tokenKey() { return keys.tokenKeyFor(fileUrl()); }
    /** The key used for downloaded file contents. */
    public String fileKey() { return keys.fileKeyFor(fileUrl()); }
    /** The SMS outbox: every sign-in code "sent" (also logged as "SMS to <mobile>: <code>"). */
    public java.util.List<Store.Sms> outbox() { return store.outbox; }
    /** The last code sent to the mobile, or null. */
    public String lastSmsCode(String mobile) { return store.lastCodeFor(mobile); }
    /** The bytes served at file_url + relativePath, or null. */
    public byte[] servedFile(String relativePath) { return files.get(relativePath); }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    private void handle(HttpExchange ex) throws IOException {
        try {
            ex.getResponseHeaders().set("Cache-Control", "no-store");
            String p = ex.getRequestURI().getPath();
            if (p.startsWith("/files/")) { serveFile(ex, p.substring(7)); return; }
            Req req = new Req(ex);
            Api.Res res = api.dispatch(req);
            byte[] out;
            if (res.html != null) {
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                out = res.html.getBytes(StandardCharsets.UTF_8);
            } else {
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                out = gson.toJson(res.body).getBytes(StandardCharsets.UTF_8);
            }
            ex.sendResponseHeaders(res.code, out.length);
            ex.getResponseBody().write(out);
        } catch (Throwable t) {
            t.printStackTrace();
            byte[] out = ("{\"status\":false,\"msg\":\"server error\"}").getBytes(StandardCharsets.UTF_8);
            try { ex.sendResponseHeaders(500, out.length); ex.getResponseBody().write(out); } catch (IOException ignored) { }
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String rel) throws IOException {
        byte[] data = files.get(rel);
        if (data == null && rel.startsWith("img/")) { data = Media.png(rel); files.put(rel, data); }
        if (data == null || !(ex.getRequestMethod().equals("GET") || ex.getRequestMethod().equals("HEAD"))) {
            byte[] out = "{\"status\":false,\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(404, out.length);
            ex.getResponseBody().write(out);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", mime(rel));
        if (ex.getRequestMethod().equals("HEAD")) { ex.getResponseHeaders().set("Content-Length", "" + data.length); ex.sendResponseHeaders(200, -1); return; }
        ex.sendResponseHeaders(200, data.length);
        ex.getResponseBody().write(data);
    }

    static String mime(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".wav")) return "audio/wav";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    /** Manual run: port from the first argument or -Dport (default 8089); keys from -Dsettings
     *  (default src/main/res/values/settings.xml). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("port", 8089);
        Path settings = Paths.get(System.getProperty("settings", "src/main/res/values/settings.xml"));
        StandInServer s = start(port, Keys.fromSettingsXml(settings));
        System.out.println("Stand-in backend on " + s.apiUrl() + " (files " + s.fileUrl() + "); Ctrl-C stops it.");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
