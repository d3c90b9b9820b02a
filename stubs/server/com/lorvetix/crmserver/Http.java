/*
 * Stand-in for the app's CRM backend (api/ApiStores.java), which can't be had.
 * Request parsing (query, x-www-form-urlencoded, multipart/form-data, JSON body) and the JSON
 * answers every endpoint gives: {status, message, data, count}.
 */
package com.lorvetix.crmserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http {
    private Http() {
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Rows per page for every paged list (the app sends page numbers starting at 1). */
    static final int PAGE_SIZE = 10;

    /** One uploaded part of a multipart/form-data body. */
    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] bytes;
    }

    /** Thrown by handlers; becomes {status:"2"} (token unknown) or {status:"1"} (refused). */
    static final class Refused extends RuntimeException {
        final String status;

        Refused(String status, String message) {
            super(message);
            this.status = status;
        }
    }

    static Refused fail(String message) {
        return new Refused("1", message);
    }

    /** A parsed request with the store it runs against. */
    static final class Req {
        final String method;
        final String path;
        final Store store;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final List<Part> parts = new ArrayList<>();
        JsonObject json = new JsonObject();

        Req(String method, String path, Store store) {
            this.method = method;
            this.path = path;
            this.store = store;
        }

        /** A parameter from the query string, the form fields or the top level of a JSON body. */
        String p(String name) {
            String v = query.get(name);
            if (v == null) v = form.get(name);
            if (v == null && json.has(name) && json.get(name).isJsonPrimitive()) {
                v = json.get(name).getAsString();
            }
            return v;
        }

        /** Like p, but "" and null both read as absent. */
        String opt(String name) {
            String v = p(name);
            return v == null || v.trim().isEmpty() ? null : v.trim();
        }

        String need(String name, String what) {
            String v = opt(name);
            if (v == null) throw fail("请填写" + what);
            return v;
        }

        int intP(String name, int dflt) {
            String v = opt(name);
            if (v == null) return dflt;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        int page() {
            return Math.max(1, intP("page", 1));
        }

        JsonArray arr(String name) {
            JsonElement e = json.get(name);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        JsonObject obj(String name) {
            JsonElement e = json.get(name);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        }

        /** The employee the token belongs to; status "2" when the token is unknown. */
        Store.Employee user() {
            Store.Employee e = store.byToken(p("token"));
            if (e == null) throw new Refused("2", "登录已失效，请重新登录");
            return e;
        }

        /** The employee of the token when one is sent, else null (endpoints the app calls without a token). */
        Store.Employee userOrNull() {
            return store.byToken(p("token"));
        }
    }

    // ------------------------------------------------------------------ answers

    static JsonObject ok() {
        return answer("0", "操作成功");
    }

    static JsonObject ok(Object data) {
        JsonObject o = ok();
        o.add("data", tree(data));
        return o;
    }

    static JsonObject ok(Object data, int count) {
        JsonObject o = ok(data);
        o.addProperty("count", count);
        return o;
    }

    static JsonObject answer(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    /** One page of a list as {data: rows, count: total}. */
    static <T> JsonObject page(List<T> all, int page, java.util.function.Function<T, Object> row) {
        JsonArray rows = new JsonArray();
        int from = (page - 1) * PAGE_SIZE;
        for (int i = from; i < all.size() && i < from + PAGE_SIZE; i++) rows.add(tree(row.apply(all.get(i))));
        return ok(rows, all.size());
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        return GSON.toJsonTree(v);
    }

    /** A JSON object from alternating keys and values; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    static <T> JsonArray list(Iterable<T> items, java.util.function.Function<T, Object> row) {
        JsonArray a = new JsonArray();
        for (T t : items) a.add(tree(row.apply(t)));
        return a;
    }

    // ------------------------------------------------------------------ parsing

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Fills the request from its body according to the content type. */
    static void parseBody(Req r, String contentType, byte[] body) {
        if (body.length == 0) return;
        String ct = contentType == null ? "" : contentType.toLowerCase();
        if (ct.startsWith("multipart/")) {
            String boundary = null;
            for (String s : contentType.split(";")) {
                s = s.trim();
                if (s.toLowerCase().startsWith("boundary=")) boundary = s.substring(9).replace("\"", "");
            }
            if (boundary != null) parseMultipart(r, boundary, body);
        } else if (ct.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), r.form);
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                r.json = JsonParser.parseString(text).getAsJsonObject();
            }
        }
    }

    private static void parseMultipart(Req r, String boundary, byte[] body) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the next boundary
            byte[] data = new byte[Math.max(0, dataEnd - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            Part part = new Part();
            for (String h : headers.split("\r\n")) {
                String lower = h.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = headerParam(h, "name");
                    part.filename = headerParam(h, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = h.substring(13).trim();
                }
            }
            part.bytes = data;
            if (part.filename == null && part.name != null) {
                r.form.put(part.name, new String(data, StandardCharsets.UTF_8));
            } else {
                r.parts.add(part);
            }
            pos = next;
        }
    }

    private static String headerParam(String header, String key) {
        for (String s : header.split(";")) {
            s = s.trim();
            if (s.startsWith(key + "=")) return s.substring(key.length() + 1).replace("\"", "");
        }
        return null;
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
