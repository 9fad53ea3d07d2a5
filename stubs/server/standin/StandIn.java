/*
 * STAND-IN for the servers the app talks to, which can't be had here: the shop's API server
 * (https://api.vendor.example/api/v1 and /api/v2, contract in /work/shared/backend.md) and the app's
 * chat server (REST + WebSocket) and the Aliyun OSS/STS upload servers. One small program on
 * 127.0.0.1 (JDK com.sun.net.httpserver + Gson). It holds its
 * state in memory, seeded from one data file (stubs/server/seed.json, or the file named by the
 * system property standin.seed), and computes every answer from that state and what the app sent.
 *
 * The app reaches it through the system property timevessel.server (its origin); the app keeps
 * the path of each address, so the shop API arrives here under /api/v1 and /api/v2.
 * Envelope and codes as backend.md §1: {"code","msg","data"}, 1000 success, 1001 refused (msg says
 * why), 1002 not logged in, 4000 no such object. Images of the seed (paths under /img/) are drawn
 * here on request as small PNG tiles.
 *
 * The chat server's WebSocket (Chat.java) listens on the next port, where the setting maps the
 * socket address.
 * Start: java standin.StandIn [port] (default 8080); each SMS code it issues is printed, as the SMS
 * would reach the user. Tests start it with startOnce() and use the String-only hooks below.
 * New endpoints: one line each in Shop.register (path -> handler).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StandIn {

    public static final int OK = 1000, REFUSED = 1001, LOGGED_OUT = 1002, NOT_FOUND = 4000;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One endpoint: the whole envelope, computed from the request and the held state. */
    interface Handler {
        JsonObject answer(Req q) throws Exception;
    }

    final Map<String, Handler> routes = new HashMap<>();
    final HttpServer http;
    final String origin;
    final Shop shop;

    StandIn(int port, Path seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        origin = "http://127.0.0.1:" + http.getAddress().getPort();
        shop = new Shop(this, JsonParser.parseString(Files.readString(seed)).getAsJsonObject());
        try {
            shop.register(routes);
        } catch (UncheckedIOException e) { // the chat socket's port (the next one) is taken
            http.stop(0);
            throw e.getCause();
        }
        http.createContext("/img/", this::image);
        http.createContext("/", this::api);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** A seed path (starting with /) as a URL on this server; other values stand. */
    String url(String path) {
        return path.startsWith("/") ? origin + path : path;
    }

    private void api(HttpExchange ex) throws IOException {
        JsonObject answer;
        int status = 200;
        try {
            Req q = new Req(ex);
            Handler h = routes.get(q.path);
            if (h == null) {
                System.err.println("stand-in: no endpoint " + q.method + " " + q.path);
                status = 404;
                answer = fail(REFUSED, "no such endpoint: " + q.path);
            } else {
                synchronized (shop) {
                    answer = h.answer(q);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = fail(REFUSED, "stand-in error: " + e);
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** /img/<name>.png?w=&h= : a tile of that size (default 240), its colour taken from the name. */
    private void image(HttpExchange ex) throws IOException {
        Map<String, List<String>> qs = new LinkedHashMap<>();
        Req.form(ex.getRequestURI().getRawQuery(), qs);
        send(ex, 200, "image/png", png(size(qs.get("w")), size(qs.get("h")), ex.getRequestURI().getPath().hashCode()));
    }

    private static int size(List<String> v) {
        try {
            return Math.max(1, Math.min(1200, Integer.parseInt(v.get(0))));
        } catch (RuntimeException e) {
            return 240;
        }
    }

    static byte[] png(int w, int h, int seed) throws IOException {
        int r = 80 + (seed & 0x7f), g = 80 + ((seed >> 8) & 0x7f), b = 80 + ((seed >> 16) & 0x7f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int k = ((x / 24 + y / 24) & 1) * 30;
                raw.write(r + k);
                raw.write(g + k);
                raw.write(b + k);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            raw.writeTo(d);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    // ---- envelope and JSON building ----

    static JsonObject answer(int code, String msg, JsonElement data) {
        return obj("code", code, "msg", msg, "data", data);
    }

    static JsonObject ok(JsonElement data) {
        return answer(OK, "ok", data);
    }

    static JsonObject ok(String msg, JsonElement data) {
        return answer(OK, msg, data);
    }

    static JsonObject fail(String msg) {
        return answer(REFUSED, msg, null);
    }

    static JsonObject fail(int code, String msg) {
        return answer(code, msg, null);
    }

    static JsonObject loggedOut() {
        return answer(LOGGED_OUT, "请先登录", null);
    }

    /** A JSON object from key/value pairs; values may be JSON, String, Number, Boolean or null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    /** One page (1-based) of the list, in the paginator shape of backend.md §1.6. */
    static JsonObject page(List<? extends JsonElement> all, int page, int perPage) {
        int total = all.size(), last = Math.max(1, (total + perPage - 1) / perPage);
        page = Math.max(1, page);
        JsonArray data = new JsonArray();
        for (long i = (long) (page - 1) * perPage; i < Math.min(total, (long) page * perPage); i++) {
            data.add(all.get((int) i));
        }
        return obj("total", total, "per_page", perPage, "current_page", page, "last_page", last, "data", data);
    }

    // ---- the request ----

    /** A request: path (repeated slashes folded), headers, and the parameters of query and body. */
    static final class Req {
        final String method, path;
        final Headers headers;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final List<FilePart> files = new ArrayList<>();

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            headers = ex.getRequestHeaders();
            form(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(headers.getFirst("Content-Type"));
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (type.toLowerCase().startsWith("multipart/") && boundary.find()) {
                multipart(body, boundary.group(1));
            } else if (body.length > 0) {
                form(new String(body, StandardCharsets.UTF_8), params);
            }
        }

        /** The parameter's (last) value; a missing one reads as "". */
        String p(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? "" : v.get(v.size() - 1);
        }

        int i(String name, int absent) {
            try {
                return Integer.parseInt(p(name).trim());
            } catch (NumberFormatException e) {
                return absent;
            }
        }

        /** The values sent as name[]=a&name[]=b (or repeated name), each once. */
        List<String> list(String name) {
            LinkedHashSet<String> v = new LinkedHashSet<>();
            v.addAll(params.getOrDefault(name + "[]", List.of()));
            v.addAll(params.getOrDefault(name, List.of()));
            return new ArrayList<>(v);
        }

        /** The login token: header "token", else the form field "token" (backend.md §1.3). */
        String token() {
            String t = headers.getFirst("token");
            return t != null && !t.isEmpty() ? t : p("token");
        }

        static void form(String s, Map<String, List<String>> into) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                into.computeIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), x -> new ArrayList<>())
                        .add(URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void multipart(byte[] body, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delim, 0);
            while (at >= 0) {
                int start = at + delim.length;
                if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
                start += 2;
                int next = indexOf(body, delim, start);
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || headEnd < 0 || headEnd > next) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = attr(head, "name"), filename = attr(head, "filename");
                if (filename != null) {
                    files.add(new FilePart(name, filename, content));
                } else if (name != null) {
                    params.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
                }
                at = next;
            }
        }

        private static String attr(String head, String key) {
            Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }

    /** A file sent in a multipart body. */
    static final class FilePart {
        final String name, filename;
        final byte[] bytes;

        FilePart(String name, String filename, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    // ---- starting, and the hooks for tests (String-only, so callers in any class loader can use them) ----

    private static StandIn running;

    /** Starts the stand-in on a free loopback port, once per JVM; returns its origin. */
    public static synchronized String startOnce() throws IOException {
        for (int tries = 1; running == null; tries++) {
            try {
                running = new StandIn(0, seedFile());
            } catch (BindException e) { // the chat socket's port was taken: another pair of ports
                if (tries == 10) throw e;
            }
        }
        return running.origin;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            Chat.running.close();
            running = null;
        }
    }

    /** The last SMS code sent to this phone and not yet used, as the user would read it (null if none). */
    public static String sms(String mobile) {
        synchronized (running.shop) {
            return running.shop.smsCode(mobile);
        }
    }

    /** Stands in for WeChat authorising the app for the WeChat account openid: the code WeChat hands the app. */
    public static String wxCode(String openid) {
        synchronized (running.shop) {
            return running.shop.issueWxCode(openid);
        }
    }

    /** What the stand-in holds under this key of its state (users, sessions, sms_codes, ...), as JSON. */
    public static String held(String key) {
        synchronized (running.shop) {
            return GSON.toJson(running.shop.db.get(key));
        }
    }

    /** Replaces what the stand-in holds under this key (to arrange a test's data). */
    public static void hold(String key, String json) {
        synchronized (running.shop) {
            running.shop.db.add(key, JsonParser.parseString(json));
        }
    }

    /**
     * Stands in for the other party's chat app (a shop or customer service): it sends a message of
     * this type (txt, img, goods, order; message as the app sends it, a JSON string) from one chat
     * id to another. Answers the stand-in's answer, as JSON.
     */
    public static String chatSend(String from, String to, String type, String message) {
        synchronized (running.shop) {
            return GSON.toJson(Chat.running.send(from, to, type, message));
        }
    }

    static Path seedFile() {
        return Paths.get(System.getProperty("standin.seed", "stubs/server/seed.json"));
    }

    public static void main(String[] args) throws IOException {
        synchronized (StandIn.class) {
            running = new StandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8080, seedFile());
        }
        System.out.println("stand-in for the shop's servers at " + running.origin
                + " (run the app with -Dtimevessel.server=" + running.origin + ")");
    }
}
