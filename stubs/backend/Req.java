// Part of the backend stand-in for the app's servers (see BackendServer): one parsed request.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One request to the backend stand-in: its normalised path, its fields merged from the query,
 * form, JSON and multipart body (names compared without case, as the app spells them
 * inconsistently), its uploaded files, and the user its token header names.
 */
final class Req {
    final String method;
    /** Lower case, no leading or trailing '/', "houseapp/" read as "efwapp/". */
    final String path;
    final Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final List<Part> files = new ArrayList<>();
    /** The server's own address as the caller reached it, ending with '/'. */
    final String base;
    /** The token header as sent, "" when none. */
    String token = "";
    JsonObject user;

    record Part(String field, String name, String type, byte[] bytes) {}

    Req(String method, String path, String base) {
        this.method = method;
        this.base = base;
        String q = path.replaceAll("^/+|/+$", "").toLowerCase();
        this.path = q.startsWith("houseapp/") ? "efwapp/" + q.substring(9) : q;
    }

    /** The first non-empty field among names, or "". */
    String get(String... names) {
        for (String n : names) {
            String v = p.get(n);
            if (v != null && !v.isEmpty() && !v.equals("null")) return v;
        }
        return "";
    }

    int num(String name, int def) {
        Double d = Store.num(p.get(name));
        return d == null ? def : d.intValue();
    }

    boolean has(String name) {
        return !get(name).isEmpty();
    }

    String uid() {
        return user == null ? null : Store.s(user, "userid");
    }
}
