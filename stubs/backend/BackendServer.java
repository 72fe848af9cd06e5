/*
 * Stands in for the app's servers, which can't be had here:
 *   - the API base https://vip.service.example/ (efwapp/, houseapp/ as an alias of efwapp/, GR_User/,
 *     GR_EFW_Guest/, GR_upload/, New_User/, New_Home/, XiaoChengXu/),
 *   - the ERP base https://m.service.example/ (the share link, ArticleShare/efw_dy_houseDetail.ashx),
 *   - the warrant host https://erp-api.example/api/Communal/Warrant/... (the landlord's paperwork),
 *   - the image bucket https://upload-bucket.example/ (avatar and comment pictures).
 * The app is pointed here by the system property efwapp.server = http://127.0.0.1:<port>/ (read in
 * manager/ApiClient, house/WarrantServiceImpl and api/ImageUploadApiImpl); unset, it keeps the
 * addresses above.
 *
 * A small HTTP server on the JDK's com.sun.net.httpserver. It loads records from a JSON data file
 * (an object of named collections, see stubs/data/sample.json), keeps them in memory and computes
 * every reply from the request and its records (Routes holds the endpoint table, Store the
 * records and the list query). It accepts any HTTP method and merges query, form, JSON and
 * multipart fields. SMS codes it issues are printed on its console. Uploaded files are kept and
 * served back at <base><key>. A string "{base}" in a record is replied as this server's address.
 *
 *   java -cp target/classes:$HOME/.m2/repository/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar \
 *        backend.BackendServer 8080 stubs/data/sample.json
 * Tests: BackendServer.start(json) on a free port, baseUrl(), reload(json), records(name),
 * smsCode(phone), stop().
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    /** The system property the app reads for its server address. */
    public static final String PROPERTY = "efwapp.server";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Routes routes;
    private volatile boolean verbose;

    private BackendServer(int port, JsonObject data) throws IOException {
        store = new Store(data);
        routes = new Routes(store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        registerExtraHandlers(http);
        http.start();
    }

    /**
     * The one place for handlers beyond the app's API (e.g. the IM stand-in's message relay): add
     * contexts here with http.createContext("/im/", ...). A longer path prefix wins over "/".
     */
    private void registerExtraHandlers(HttpServer http) {
        // The IM relay: its users are named by mobile, found from the RCToken the login issued.
        ImRelay.register(http);
        ImRelay.setTokenResolver(token -> {
            synchronized (store) {
                JsonObject u = token == null ? null : store.find("users", token, "RCToken");
                return u == null ? null : Store.s(u, "mobile");
            }
        });
    }

    /** Starts on port (0 = a free port) with the records of a JSON data text. */
    public static BackendServer start(int port, String dataJson) throws IOException {
        return new BackendServer(port, JsonParser.parseString(dataJson).getAsJsonObject());
    }

    /** Starts on a free port with the records of a JSON data text (for tests). */
    public static BackendServer start(String dataJson) throws IOException {
        return start(0, dataJson);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String file = args.length > 1 ? args[1] : "stubs/data/sample.json";
        BackendServer s = start(port, Files.readString(Path.of(file), StandardCharsets.UTF_8));
        s.verbose = true;
        System.out.println("[backend] " + s.baseUrl() + " serving " + file + "; start the app with -D" + PROPERTY + "=" + s.baseUrl());
    }

    /**
     * Replaces all records with those of a JSON data text, keeping the address (the app reads
     * efwapp.server once, so tests in one process can share one server and reload its data).
     */
    public void reload(String dataJson) {
        synchronized (store) {
            store.load(JsonParser.parseString(dataJson).getAsJsonObject());
        }
    }

    /** This server's address, ending with '/', e.g. http://127.0.0.1:8080/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public HttpServer httpServer() {
        return http;
    }

    /** The live records of a collection (tests read what the app stored). */
    public List<JsonObject> records(String collection) {
        synchronized (store) {
            return store.all(collection);
        }
    }

    /** The last SMS code issued for a phone, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    /** The user a token names (as sent in the app's "token" header), or null. */
    public JsonObject userByToken(String token) {
        synchronized (store) {
            String uid = token == null ? null : store.tokens.get(token);
            return uid == null ? null : store.find("users", uid, "userid");
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null ? baseUrl() : "http://" + host + "/";
            String path = ex.getRequestURI().getPath();
            Req r = new Req(ex.getRequestMethod(), path, base);
            fields(ex.getRequestURI().getRawQuery(), r);
            body(ex.getRequestHeaders().get("Content-Type"), ex.getRequestBody().readAllBytes(), r);
            if (verbose) System.out.println("[backend] " + r.method + " " + path + " " + r.p);
            Object reply;
            synchronized (store) {
                String key = path.replaceFirst("^/+", "");
                if (r.files.isEmpty() && store.files.containsKey(key)) {
                    reply = new Routes.Raw(store.fileTypes.get(key), store.files.get(key));
                } else {
                    String token = ex.getRequestHeaders().getFirst("token");
                    r.token = token == null ? "" : token;
                    r.user = userByToken(token);
                    reply = routes.run(r);
                }
            }
            if (reply == null) {
                send(ex, 404, "application/json; charset=utf-8", Routes.fail("没有这个接口: " + path).toString(), base);
            } else if (reply instanceof Routes.Raw raw) {
                ex.getResponseHeaders().set("Content-Type", raw.type());
                ex.sendResponseHeaders(200, raw.bytes().length);
                ex.getResponseBody().write(raw.bytes());
            } else {
                send(ex, 200, "application/json; charset=utf-8", ((JsonElement) reply).toString(), base);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "application/json; charset=utf-8", Routes.fail(String.valueOf(e)).toString(), "");
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, String text, String base) throws IOException {
        byte[] out = text.replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    /** Adds url-encoded fields (a query string or a form body). */
    private static void fields(String raw, Req r) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            if (!k.isEmpty()) r.p.put(k, v);
        }
    }

    /** Adds a JSON object's fields: scalars as text, arrays and objects as their JSON text. */
    private static void json(JsonObject o, Req r, boolean replace) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonNull() || (!replace && r.p.containsKey(e.getKey()))) continue;
            r.p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern TYPE = Pattern.compile("(?im)^content-type:\\s*(.+)$");

    /**
     * Adds the body's fields whatever the Content-Type says (the app adds a JSON type to every
     * request): multipart when a boundary is declared, else JSON when it looks like JSON, else a form.
     */
    private static void body(List<String> types, byte[] b, Req r) {
        if (b.length == 0) return;
        for (String t : types == null ? List.<String>of() : types) {
            Matcher m = BOUNDARY.matcher(t);
            if (t.toLowerCase().contains("multipart/") && m.find()) {
                multipart(b, m.group(1), r);
                return;
            }
        }
        String text = new String(b, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                json(JsonParser.parseString(text).getAsJsonObject(), r, true);
                return;
            } catch (RuntimeException ignored) {
            }
        }
        if (text.contains("=")) fields(text, r);
    }

    private static void multipart(byte[] b, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] gap = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            start += 2;
            int next = indexOf(b, delim, start);
            int head = indexOf(b, gap, start);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(b, start, head - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(b, head + 4, Math.max(head + 4, next - 2));
            Matcher n = NAME.matcher(headers), f = FILENAME.matcher(headers), t = TYPE.matcher(headers);
            String name = n.find() ? n.group(1) : "";
            if (f.find()) {
                r.files.add(new Req.Part(name, f.group(1), t.find() ? t.group(1).trim() : null, content));
            } else {
                String v = new String(content, StandardCharsets.UTF_8);
                r.p.put(name, v);
                if (name.equals("cont") && v.trim().startsWith("{")) {
                    try {
                        json(JsonParser.parseString(v).getAsJsonObject(), r, false);
                    } catch (RuntimeException ignored) {
                    }
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] b, byte[] x, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - x.length; i++) {
            for (int j = 0; j < x.length; j++) if (b[i + j] != x[j]) continue outer;
            return i;
        }
        return -1;
    }
}
