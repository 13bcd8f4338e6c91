package garageapi;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.function.Function;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** What the endpoint handlers share: the route type, failure replies, JSON building, amounts as text. */
abstract class Api {
    interface Route {
        JSONObject call(Req r);
    }

    /** A refused request: answered with Success 0 and this message (HTTP 200). */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message, null, false, false);
        }
    }

    static Fail fail(String message) {
        return new Fail(message);
    }

    /** A JSON object from key, value pairs; a null value is sent as "", a collection as an array. */
    static JSONObject o(Object... kv) {
        JSONObject j = new JSONObject();
        try {
            for (int i = 0; i < kv.length; i += 2) {
                Object v = kv[i + 1];
                j.put((String) kv[i], v == null ? "" : v instanceof Collection ? new JSONArray((Collection<?>) v) : v);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return j;
    }

    /** {"Success":1,"message":msg, …kv}. */
    static JSONObject ok(String msg, Object... kv) {
        return reply(1, msg, kv);
    }

    static JSONObject reply(int success, String msg, Object... kv) {
        Object[] all = new Object[kv.length + 4];
        all[0] = "Success";
        all[1] = success;
        all[2] = "message";
        all[3] = msg;
        System.arraycopy(kv, 0, all, 4, kv.length);
        return o(all);
    }

    static <T> JSONArray list(Collection<T> items, Function<T, Object> f) {
        JSONArray a = new JSONArray();
        for (T t : items) {
            a.put(f.apply(t));
        }
        return a;
    }

    /** Like list, but an empty list fails with "No <what> found" (the app loops or stalls on empty lists). */
    static <T> JSONArray rows(Collection<T> items, String what, Function<T, Object> f) {
        if (items.isEmpty()) {
            throw fail("No " + what + " found");
        }
        return list(items, f);
    }

    /** An amount as the app parses it: "576", "576.5", never "576.0". */
    static String m(double v) {
        BigDecimal b = BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP);
        return b.stripTrailingZeros().toPlainString();
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static double amount(String v, String what) {
        if (v.isEmpty()) {
            return 0;
        }
        try {
            double d = Double.parseDouble(v);
            if (Double.isFinite(d) && d >= 0) {
                return d;
            }
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw fail("Enter a valid " + what);
    }

    static String nz(String v, String orElse) {
        return v == null || v.isEmpty() ? orElse : v;
    }

    static boolean isMobile(String v) {
        return v.matches("\\d{10}");
    }
}
