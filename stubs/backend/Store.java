// Part of the backend stand-in for the app's servers (see BackendServer): its in-memory records and list query.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in's records: named collections of JSON objects loaded from the data file and
 * kept in memory, plus the generic query a list endpoint runs (field filters, ranges, keyword,
 * sort, paging). Field names in records are kept exactly as the app's models spell them; lookups
 * by a request's field name ignore case.
 */
final class Store {
    final Map<String, List<JsonObject>> colls = new LinkedHashMap<>();
    /** phone -> last SMS code issued. */
    final Map<String, String> codes = new HashMap<>();
    /** token -> userid. */
    final Map<String, String> tokens = new HashMap<>();
    /** upload key -> bytes and content type. */
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    private long lastId = 1000;

    /** Fields a list never filters on by the generic rule (paging, the caller's identity). */
    private static final Set<String> RESERVED = Set.of("pageindex", "pagesize", "userid", "loginuserid",
            "viewuserid", "binduser", "token", "isjm", "jjr_id", "gpsx", "gpsy");
    private static final Pattern SORT = Pattern.compile("^\\s*(\\w+)\\s+(asc|desc)\\s*$", Pattern.CASE_INSENSITIVE);
    private static final Pattern RANGE = Pattern.compile("^\\s*(-?\\d+(?:\\.\\d+)?)?\\s*([-~_])\\s*(-?\\d+(?:\\.\\d+)?)?\\s*$");

    Store(JsonObject root) {
        load(root);
    }

    /** Replaces every record (and code, token, file) with the collections of root. */
    void load(JsonObject root) {
        colls.clear();
        codes.clear();
        tokens.clear();
        files.clear();
        fileTypes.clear();
        lastId = 1000;
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            JsonElement v = e.getValue();
            if (v.isJsonArray()) {
                for (JsonElement x : v.getAsJsonArray()) if (x.isJsonObject()) list.add(x.getAsJsonObject());
            } else if (v.isJsonObject()) {
                list.add(v.getAsJsonObject());
            }
            colls.put(e.getKey(), list);
            for (JsonObject r : list) {
                for (String f : new String[]{"ID", "id", "userid", "eid", "ArticleID", "productid"}) {
                    Double d = num(s(r, f));
                    if (d != null && d > lastId && d < 1e12) lastId = d.longValue();
                }
            }
        }
    }

    List<JsonObject> all(String c) {
        return colls.computeIfAbsent(c, k -> new ArrayList<>());
    }

    String newId() {
        return String.valueOf(++lastId);
    }

    // ---- field access (case-insensitive names) ----

    static String key(JsonObject o, String f) {
        if (o.has(f)) return f;
        for (String k : o.keySet()) if (k.equalsIgnoreCase(f)) return k;
        return null;
    }

    static JsonElement el(JsonObject o, String f) {
        String k = key(o, f);
        return k == null ? null : o.get(k);
    }

    /** A field as text: "" when absent or null, arrays joined with commas. */
    static String s(JsonObject o, String f) {
        return text(el(o, f));
    }

    static String text(JsonElement v) {
        if (v == null || v.isJsonNull()) return "";
        if (v.isJsonPrimitive()) return v.getAsString();
        if (v.isJsonArray()) {
            StringBuilder b = new StringBuilder();
            for (JsonElement x : v.getAsJsonArray()) b.append(b.length() > 0 ? "," : "").append(text(x));
            return b.toString();
        }
        return v.toString();
    }

    static Double num(String v) {
        try {
            return v == null || v.isBlank() ? null : Double.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean same(String a, String b) {
        if (a.equalsIgnoreCase(b)) return true;
        if (a.equals("true") || a.equals("false")) return b.equals(a.equals("true") ? "1" : "0");
        if (b.equals("true") || b.equals("false")) return a.equals(b.equals("true") ? "1" : "0");
        Double x = num(a), y = num(b);
        return x != null && y != null && x.doubleValue() == y.doubleValue();
    }

    /** Sets a field, keeping the spelling of an existing field of that name (any case). */
    static void put(JsonObject o, String f, String v) {
        String k = key(o, f);
        o.addProperty(k == null ? f : k, v);
    }

    // ---- lookups and changes ----

    /** First record of c whose field (any of fields, default ID/id) equals value. */
    JsonObject find(String c, String value, String... fields) {
        if (value == null || value.isEmpty()) return null;
        if (fields.length == 0) fields = new String[]{"ID", "id"};
        for (JsonObject r : all(c)) {
            for (String f : fields) if (same(s(r, f), value)) return r;
        }
        return null;
    }

    List<JsonObject> where(String c, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : all(c)) if (p.test(r)) out.add(r);
        return out;
    }

    List<JsonObject> where(String c, String field, String value) {
        return where(c, r -> same(s(r, field), value == null ? "" : value));
    }

    /** Adds r to c, giving it a new id in idField unless it has one. */
    JsonObject add(String c, JsonObject r, String idField) {
        if (idField != null && s(r, idField).isEmpty()) r.addProperty(idField, newId());
        all(c).add(0, r);
        return r;
    }

    boolean remove(String c, JsonObject r) {
        return r != null && all(c).remove(r);
    }

    // ---- the generic list query ----

    /**
     * Filters src by the request's fields and the route's spec, then sorts. Spec entries, comma
     * separated: "p=F|G" field p filters on F or G; "p~F|G" p is a keyword contained in F or G;
     * "p?F" p set to 1 keeps records whose F is not empty; "@F" keeps the caller's records (F equals
     * the user id); ":F=V" keeps records whose F is V; "!F desc" is the default order; "-p" ignores
     * p. Any other request field that names a field of the records filters it too: a comma list
     * matches any of its values, "a-b" / "a~b" is a numeric range, and minX / maxX bound field X. A
     * value of the form "Field asc|desc" sorts.
     */
    List<JsonObject> query(List<JsonObject> src, Req r, String spec) {
        Map<String, String[]> mapped = new HashMap<>();
        Map<String, Character> ops = new HashMap<>();
        Set<String> ignore = new HashSet<>();
        List<Predicate<JsonObject>> tests = new ArrayList<>();
        String sort = null;
        for (String t : spec == null ? new String[0] : spec.split(",")) {
            t = t.trim();
            if (t.isEmpty()) continue;
            char c0 = t.charAt(0);
            if (c0 == '@') {
                String f = t.substring(1), uid = r.uid();
                tests.add(x -> uid != null && same(s(x, f), uid));
            } else if (c0 == ':') {
                String[] kv = t.substring(1).split("=", 2);
                tests.add(x -> matches(el(x, kv[0]), kv[1]));
            } else if (c0 == '!') {
                sort = t.substring(1);
            } else if (c0 == '-') {
                ignore.add(t.substring(1).toLowerCase(Locale.ROOT));
            } else {
                int i = indexOfAny(t, "=~?");
                String p = t.substring(0, i).toLowerCase(Locale.ROOT);
                mapped.put(p, t.substring(i + 1).split("\\|"));
                ops.put(p, t.charAt(i));
            }
        }
        Set<String> fields = new HashSet<>();
        for (JsonObject x : src) for (String k : x.keySet()) fields.add(k.toLowerCase(Locale.ROOT));

        for (Map.Entry<String, String> e : r.p.entrySet()) {
            String name = e.getKey().toLowerCase(Locale.ROOT), v = e.getValue();
            if (v == null || v.isBlank() || v.equals("null") || ignore.contains(name)) continue;
            String[] fs = mapped.get(name);
            if (fs != null) {
                char op = ops.get(name);
                if (op == '~') {
                    String low = v.toLowerCase(Locale.ROOT);
                    tests.add(x -> {
                        for (String f : fs) if (s(x, f).toLowerCase(Locale.ROOT).contains(low)) return true;
                        return false;
                    });
                } else if (op == '?') {
                    if (v.equals("1") || v.equalsIgnoreCase("true")) tests.add(x -> {
                        for (String f : fs) if (truthy(s(x, f))) return true;
                        return false;
                    });
                } else {
                    tests.add(x -> {
                        for (String f : fs) if (matches(el(x, f), v)) return true;
                        return false;
                    });
                }
                continue;
            }
            if (SORT.matcher(v).matches()) {
                sort = v;
                continue;
            }
            if (RESERVED.contains(name)) continue;
            if ((name.startsWith("min") || name.startsWith("max")) && name.length() > 3) {
                String rest = name.substring(3);
                String[] rf = mapped.containsKey(rest) ? mapped.get(rest) : fields.contains(rest) ? new String[]{rest} : null;
                Double bound = num(v);
                if (rf != null && bound != null) {
                    boolean min = name.startsWith("min");
                    tests.add(x -> {
                        for (String f : rf) {
                            Double d = num(s(x, f));
                            if (d != null && (min ? d >= bound : d <= bound)) return true;
                        }
                        return false;
                    });
                    continue;
                }
            }
            if (fields.contains(name)) tests.add(x -> matches(el(x, name), v));
        }

        List<JsonObject> out = new ArrayList<>();
        outer:
        for (JsonObject x : src) {
            for (Predicate<JsonObject> t : tests) if (!t.test(x)) continue outer;
            out.add(x);
        }
        return sort == null ? out : sort(out, sort);
    }

    /** Sorts rows in place by "Field asc|desc" (numbers as numbers), returning them. */
    static List<JsonObject> sort(List<JsonObject> rows, String how) {
        Matcher m = SORT.matcher(how);
        if (m.matches()) {
            String f = m.group(1);
            Comparator<JsonObject> cmp = (a, b) -> compare(s(a, f), s(b, f));
            rows.sort(m.group(2).equalsIgnoreCase("desc") ? cmp.reversed() : cmp);
        }
        return rows;
    }

    private static int indexOfAny(String t, String chars) {
        for (int i = 0; i < t.length(); i++) if (chars.indexOf(t.charAt(i)) >= 0) return i;
        throw new IllegalArgumentException("bad filter spec: " + t);
    }

    static boolean truthy(String v) {
        return !v.isEmpty() && !v.equals("0") && !v.equalsIgnoreCase("false");
    }

    static int compare(String a, String b) {
        Double x = num(a), y = num(b);
        if (x != null && y != null) return Double.compare(x, y);
        return a.compareTo(b);
    }

    /** Does a record's value match a request's value (list, range or plain value)? */
    static boolean matches(JsonElement rv, String pv) {
        if (rv == null || rv.isJsonNull()) return false;
        if (rv.isJsonArray()) {
            for (JsonElement x : rv.getAsJsonArray()) if (matches(x, pv)) return true;
            return false;
        }
        String rs = text(rv);
        Matcher m = RANGE.matcher(pv);
        if (m.matches() && (m.group(1) != null || (m.group(2).charAt(0) != '-' && m.group(3) != null))) {
            Double d = num(rs);
            if (d == null) return false;
            return (m.group(1) == null || d >= Double.parseDouble(m.group(1)))
                    && (m.group(3) == null || d <= Double.parseDouble(m.group(3)));
        }
        for (String want : pv.split(",")) {
            if (want.isBlank()) continue;
            for (String have : rs.split(",")) if (same(have.trim(), want.trim())) return true;
        }
        return false;
    }

    /** One page of rows as the app's list models read it: {count, key:[...]} with the total count. */
    static JsonObject page(List<JsonObject> rows, Req r, String key) {
        int size = Math.max(1, r.num("pageSize", 20));
        int index = Math.max(1, r.num("pageIndex", 1));
        JsonArray list = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(rows.size(), index * size); i++) list.add(rows.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("count", rows.size());
        o.add(key, list);
        return o;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }
}
