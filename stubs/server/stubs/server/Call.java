package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** One request: its tag, its params (the body) and its public params (the {@code datas} header). */
final class Call {
    final String tag;
    final JsonObject params;
    final JsonObject pub;
    /** Set by {@link Api} once the caller is known. */
    State.User user;
    /** Set when this call created or changed the session, so the envelope carries the new token. */
    boolean sessionChanged;

    Call(String tag, JsonObject params, JsonObject pub) {
        this.tag = tag;
        this.params = params;
        this.pub = pub;
    }

    String str(String key) {
        return text(params.get(key));
    }

    String header(String key) {
        return text(pub.get(key));
    }

    int integer(String key, int def) {
        JsonElement e = params.get(key);
        try {
            return e == null || e.isJsonNull() ? def : e.getAsInt();
        } catch (RuntimeException ex) {
            return def;
        }
    }

    long longValue(String key, long def) {
        JsonElement e = params.get(key);
        try {
            return e == null || e.isJsonNull() ? def : e.getAsLong();
        } catch (RuntimeException ex) {
            return def;
        }
    }

    /** A list param: a JSON array, or a string holding one (some requests send lists as text). */
    JsonArray list(String key) {
        JsonElement e = params.get(key);
        if (e != null && e.isJsonPrimitive()) {
            e = parse(e.getAsString());
        }
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The first present of several param names (requests name the same id in different ways). */
    String any(String... keys) {
        for (String k : keys) {
            String v = str(k);
            if (!v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonElement parse(String s) {
        try {
            return com.google.gson.JsonParser.parseString(s);
        } catch (RuntimeException ex) {
            return null;
        }
    }
}
