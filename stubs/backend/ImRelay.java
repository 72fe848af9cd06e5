// Stands in for the IM cloud service behind the IM SDK (io.rong.*, not served): the relay that the
// stand-in client in stubs/io/rong/imlib talks to. It keeps in memory one live session per account (a
// newer connect kicks the older one), every message sent (with its expansion) and per-conversation
// read/removed marks. Contexts under /im/ (form-encoded POST, JSON reply): connect, disconnect, poll,
// send, expansion, read, clear. Without efwapp.server the client calls handle() in its own process.
// Accounts are named by their IM user id, the mobile the app uses as a conversation's target id; the
// backend tells the relay whose a token is (setTokenResolver), else a token names its user itself.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

public final class ImRelay {

    private static Function<String, String> tokenResolver;
    private static final Map<String, String> sessionByUser = new HashMap<>();
    private static final Map<String, String> userBySession = new HashMap<>();
    private static final Set<String> kickedSessions = new HashSet<>();
    /** uid -> message record, in the order sent. */
    private static final LinkedHashMap<String, JsonObject> records = new LinkedHashMap<>();
    /** "user\npeer" -> {read up to, removed up to} (message seqs). */
    private static final Map<String, long[]> marks = new HashMap<>();
    private static long seq;
    private static long version;

    private ImRelay() {
    }

    /** Finds the IM user id (mobile) of the account an IM token (RCToken) was issued to; null if none. */
    public static synchronized void setTokenResolver(Function<String, String> resolver) {
        tokenResolver = resolver;
    }

    public static void register(HttpServer server) {
        server.createContext("/im/", ImRelay::serve);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            parseForm(new String(body.toByteArray(), StandardCharsets.UTF_8), params);
            String action = exchange.getRequestURI().getPath().substring("/im/".length());
            byte[] reply = handle(action, params).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        } finally {
            exchange.close();
        }
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Runs one relay action and returns its JSON reply: {"ok":true,...} or {"ok":false,"error":...}. */
    public static synchronized String handle(String action, Map<String, String> p) {
        if ("connect".equals(action)) {
            return connect(p.get("token"));
        }
        String session = p.get("session");
        if (session != null && kickedSessions.contains(session)) {
            return error("kicked");
        }
        String user = session == null ? null : userBySession.get(session);
        if (user == null) {
            return error("session");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("ok", true);
        switch (action) {
            case "disconnect":
                userBySession.remove(session);
                sessionByUser.remove(user);
                return reply.toString();
            case "poll":
                return poll(user, Long.parseLong(p.get("after")), reply);
            case "send":
                JsonObject record = new JsonObject();
                record.addProperty("uid", UUID.randomUUID().toString());
                record.addProperty("seq", ++seq);
                record.addProperty("version", ++version);
                record.addProperty("from", user);
                record.addProperty("to", p.get("to"));
                record.addProperty("type", p.get("type"));
                record.addProperty("objectName", p.get("objectName"));
                record.addProperty("content", p.get("content"));
                record.addProperty("flag", Integer.parseInt(p.get("flag")));
                record.addProperty("pushContent", p.get("pushContent"));
                record.addProperty("sentTime", System.currentTimeMillis());
                record.add("expansion", new JsonObject());
                records.put(record.get("uid").getAsString(), record);
                reply.add("message", record);
                return reply.toString();
            case "expansion":
                JsonObject message = records.get(p.get("uid"));
                if (message == null || !(user.equals(message.get("from").getAsString()) || user.equals(message.get("to").getAsString()))) {
                    return error("uid");
                }
                JsonObject expansion = message.getAsJsonObject("expansion");
                for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(p.get("expansion")).getAsJsonObject().entrySet()) {
                    expansion.add(entry.getKey(), entry.getValue());
                }
                message.addProperty("version", ++version);
                reply.add("message", message);
                return reply.toString();
            case "read":
            case "clear":
                long[] mark = mark(user, p.get("peer"));
                int index = "read".equals(action) ? 0 : 1;
                mark[index] = Math.max(mark[index], Long.parseLong(p.get("seq")));
                return reply.toString();
            default:
                return error("action");
        }
    }

    /** The resolver names the token's account; without one, a non-empty token is the user id itself. */
    private static String connect(String token) {
        String user = token == null || token.isEmpty() ? null : tokenResolver == null ? token : tokenResolver.apply(token);
        if (user == null || user.isEmpty()) {
            return error("token");
        }
        String session = UUID.randomUUID().toString();
        String old = sessionByUser.put(user, session);
        if (old != null) {
            userBySession.remove(old);
            kickedSessions.add(old);
        }
        userBySession.put(session, user);
        JsonObject reply = new JsonObject();
        reply.addProperty("ok", true);
        reply.addProperty("userId", user);
        reply.addProperty("session", session);
        return reply.toString();
    }

    /** The user's messages changed after the given version, and the marks of the user's conversations. */
    private static String poll(String user, long after, JsonObject reply) {
        JsonArray list = new JsonArray();
        Set<String> peers = new HashSet<>();
        for (JsonObject record : records.values()) {
            String from = record.get("from").getAsString();
            String to = record.get("to").getAsString();
            if (!user.equals(from) && !user.equals(to)) {
                continue;
            }
            peers.add(user.equals(from) ? to : from);
            if (record.get("version").getAsLong() > after) {
                list.add(record);
            }
        }
        JsonObject all = new JsonObject();
        for (String peer : peers) {
            long[] mine = mark(user, peer);
            JsonObject value = new JsonObject();
            value.addProperty("read", mine[0]);
            value.addProperty("cleared", mine[1]);
            value.addProperty("peerRead", mark(peer, user)[0]);
            all.add(peer, value);
        }
        reply.add("messages", list);
        reply.add("marks", all);
        return reply.toString();
    }

    private static long[] mark(String user, String peer) {
        String key = user + "\n" + peer;
        long[] mark = marks.get(key);
        if (mark == null) {
            mark = new long[2];
            marks.put(key, mark);
        }
        return mark;
    }

    private static String error(String code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ok", false);
        reply.addProperty("error", code);
        return reply.toString();
    }
}
