// Stand-in for the app's API server (api.ApiService's backend): one request as the handlers read it.
// Not the real service; parameters come from the query string and, on POST/PUT, the url-encoded form body.
package server;

import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Req {

    public final String method;
    /** Path segments after the leading slash, empty ones kept (api/cz/question// has two empty ends). */
    public final List<String> segments;
    public final Map<String, String> params = new HashMap<>();
    /** The query's own values (a form field of the same name overrides them in params). */
    public final Map<String, String> query = new HashMap<>();
    /** Values of the route's {name} segments. */
    public final Map<String, String> path = new HashMap<>();
    private final Store store;

    Req(Store store, String method, List<String> segments, String query, String body) {
        this.store = store;
        this.method = method;
        this.segments = segments;
        parse(query);
        this.query.putAll(params);
        parse(body);
    }

    private void parse(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            params.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A parameter, or null when the app left it out. */
    public String str(String key) {
        return params.get(key);
    }

    /** A parameter the request cannot do without. */
    public String need(String key) {
        String value = params.get(key);
        if (value == null || value.isEmpty()) {
            throw new Fail("缺少参数" + key);
        }
        return value;
    }

    public Integer integer(String key) {
        String value = params.get(key);
        return value == null || value.isEmpty() ? null : Integer.valueOf(value.trim());
    }

    public int num(String key, int absent) {
        Integer value = integer(key);
        return value == null ? absent : value;
    }

    public int pathInt(String name) {
        return Integer.parseInt(path.get(name));
    }

    /** The caller from the token parameter, or null. */
    public JsonObject caller() {
        String token = params.get("token");
        Integer uid = token == null ? null : store.sessions.get(token);
        return uid == null ? null : store.get("user", uid);
    }

    public int callerId() {
        JsonObject user = caller();
        return user == null ? 0 : Store.id(user);
    }

    /** The caller; requests that act for a user fail without a valid token. */
    public JsonObject user() {
        JsonObject user = caller();
        if (user == null) {
            throw new Fail("请先登录");
        }
        return user;
    }
}
