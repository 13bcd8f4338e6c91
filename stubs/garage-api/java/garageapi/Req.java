/*
 * Turns a POST body into text parameters and uploaded files. For a multipart Content-Type that has
 * a boundary, the body is split by scanning its bytes for the delimiter: parts that carry a
 * filename go to files and the others go to p. If there is no boundary, nothing is read. Any other
 * body is parsed as URL-encoded pairs. The s, i and file accessors turn a missing value into "", 0
 * or null.
 */
package garageapi;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One POST's parameters, from a form body (Volley) or a multipart/form-data body (httpmime uploads). */
final class Req {
    static final class Upload {
        final String filename;
        final byte[] data;

        Upload(String filename, byte[] data) {
            this.filename = filename;
            this.data = data;
        }
    }

    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");
    final Map<String, String> p = new HashMap<>();
    final Map<String, Upload> files = new HashMap<>();

    static Req parse(String contentType, byte[] body) {
        Req r = new Req();
        String ct = contentType == null ? "" : contentType;
        if (ct.toLowerCase().startsWith("multipart/")) {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
            if (b.find()) {
                r.multipart(body, b.group(1));
            }
        } else {
            // Volley ends the body with '&': empty pieces are skipped.
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                r.p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return r;
    }

    private void multipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                return;
            }
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) {
                return;
            }
            int headEnd = indexOf(body, blank, start);
            if (headEnd >= 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.ISO_8859_1);
                Matcher n = NAME.matcher(head);
                Matcher f = FILENAME.matcher(head);
                byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                if (n.find()) {
                    if (f.find()) {
                        files.put(n.group(1), new Upload(f.group(1), data));
                    } else {
                        p.put(n.group(1), new String(data, StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The trimmed text of a parameter, "" when absent. */
    String s(String k) {
        String v = p.get(k);
        return v == null ? "" : v.trim();
    }

    /** An integer parameter, 0 when absent or not a number. */
    int i(String k) {
        try {
            return Integer.parseInt(s(k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A non-negative amount; "" counts as 0, anything else not a number fails with "Enter a valid <what>". */
    double d(String k, String what) {
        return Api.amount(s(k), what);
    }

    /** The values of name[0], name[1], … by index (indices may be sparse). */
    TreeMap<Integer, String> arr(String name) {
        TreeMap<Integer, String> out = new TreeMap<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey();
            if (k.startsWith(name + "[") && k.endsWith("]")) {
                try {
                    out.put(Integer.parseInt(k.substring(name.length() + 1, k.length() - 1)), e.getValue().trim());
                } catch (NumberFormatException ignored) {
                    // not an index of this array
                }
            }
        }
        return out;
    }

    /** An uploaded file with content, or null. */
    Upload file(String k) {
        Upload u = files.get(k);
        return u == null || u.data.length == 0 ? null : u;
    }
}
