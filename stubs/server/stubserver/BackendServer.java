// Backend stand-in: a small HTTP server on 127.0.0.1 that answers the app's requests (whr.php, bibip/?run.*,
// bibip/hcrdata.php?mTf.*, revers/?parc.*, png_get.php images, photo uploads, contract documents) from a Store.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {
    private final HttpServer http;
    private final Store store = new Store();
    private final Actions actions;

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        actions = new Actions(store, base());
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start() {
        try {
            return new BackendServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String base() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public Store store() { return store; }

    public void stop() { http.stop(0); }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery();
            Map<String, String> form = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Map<String, String> params = form(query);
            Req r = new Req(ex, form);
            synchronized (store) {
                if (path.endsWith("/whr.php")) {
                    send(ex, 200, "text/plain; charset=utf-8", base().getBytes(StandardCharsets.UTF_8));
                } else if (path.endsWith("/png_get.php")) {
                    byte[] img = actions.image(params.getOrDefault("action", ""), params.getOrDefault("png", ""));
                    if (img == null) send(ex, 404, "text/plain; charset=utf-8", new byte[0]);
                    else send(ex, 200, img[0] == (byte) 0x89 ? "image/png" : "image/jpeg", img);
                } else if (path.contains("/link/docs/") && path.endsWith(".doc")) {
                    String doc = actions.document(path.substring(path.lastIndexOf('/') + 1, path.length() - 4));
                    if (doc == null) send(ex, 404, "text/plain; charset=utf-8", new byte[0]);
                    else send(ex, 200, "text/plain; charset=utf-8", doc.getBytes(StandardCharsets.UTF_8));
                } else if (query.contains(".")) {
                    String action = query.substring(query.indexOf('.') + 1).split("&")[0];
                    String answer = actions.run(action, r);
                    String type = answer.startsWith("{") ? "application/json" : "text/plain";
                    send(ex, 200, type + "; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 404, "text/plain; charset=utf-8", new byte[0]);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> form(String body) {
        Map<String, String> m = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** One request: its headers (names case-insensitive) and its form body. */
    static class Req {
        final HttpExchange ex;
        final Map<String, String> form;

        Req(HttpExchange ex, Map<String, String> form) {
            this.ex = ex;
            this.form = form;
        }

        /** The header's value, or "" when absent; "<action>.<name>" headers count too. */
        String h(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            if (v == null) {
                for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet())
                    if (e.getKey() != null && e.getKey().toLowerCase().endsWith("." + name.toLowerCase())) v = e.getValue().get(0);
            }
            return v == null ? "" : v;
        }

        /** A header the app wrote with SpecialFun.toServerText, decoded. */
        String text(String name) { return dec(h(name)); }
    }

    static String dec(String v) {
        try {
            return URLDecoder.decode(v, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return v;
        }
    }

    static String json(Object o) {
        StringBuilder s = new StringBuilder();
        if (o instanceof Map) {
            s.append('{');
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (s.length() > 1) s.append(',');
                s.append(json(String.valueOf(e.getKey()))).append(':').append(json(e.getValue()));
            }
            return s.append('}').toString();
        }
        s.append('"');
        for (char c : String.valueOf(o).toCharArray()) {
            if (c == '"' || c == '\\') s.append('\\').append(c);
            else if (c < 0x20) s.append(String.format("\\u%04x", (int) c));
            else s.append(c);
        }
        return s.append('"').toString();
    }
}
