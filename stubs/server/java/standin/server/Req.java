// Stand-in for the app's REST backend (stubs/server): one parsed request (query, url-encoded form or
// multipart form; multipart text parts may arrive JSON-quoted, as the app's Gson converter writes them).
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

final class Req {
    static final class Part { String filename, contentType; byte[] data; }
    final String method, path;
    final Map<String, String> form = new LinkedHashMap<>();
    final Map<String, Part> files = new LinkedHashMap<>();

    Req(HttpExchange ex) throws java.io.IOException {
        method = ex.getRequestMethod();
        String p = ex.getRequestURI().getPath();
        path = p.startsWith("/") ? p.substring(1) : p;
        if (ex.getRequestURI().getRawQuery() != null) parseUrlEncoded(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
        if (ct.startsWith("multipart/")) parseMultipart(body, ct);
        else if (body.length > 0) parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
    }

    private void parseUrlEncoded(String s) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            form.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String ct) {
        String b = null;
        for (String s : ct.split(";")) { s = s.trim(); if (s.startsWith("boundary=")) b = s.substring(9).replace("\"", ""); }
        if (b == null) return;
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), filename = attr(head, "filename");
            String partType = "";
            for (String line : head.split("\r\n"))
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) partType = line.substring(13).trim();
            if (filename != null) {
                Part part = new Part(); part.filename = filename; part.contentType = partType; part.data = data;
                files.put(name, part);
            } else if (name != null) {
                String v = new String(data, StandardCharsets.UTF_8);
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    try { v = new com.google.gson.Gson().fromJson(v, String.class); } catch (RuntimeException e) { v = v.substring(1, v.length() - 1); }
                }
                form.put(name, v);
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = head.indexOf('"', i) + 1;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    String s(String k) { return form.get(k); }
    String s(String k, String def) { String v = form.get(k); return v == null || v.isEmpty() ? def : v; }
    boolean has(String k) { return form.containsKey(k); }
    int i(String k, int def) {
        String v = form.get(k);
        if (v == null || v.isBlank()) return def;
        try { return (int) Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return def; }
    }
    float f(String k) { try { return Float.parseFloat(form.getOrDefault(k, "0")); } catch (NumberFormatException e) { return 0; } }
    int page() { return Math.max(1, i("page", 1)); }
}
