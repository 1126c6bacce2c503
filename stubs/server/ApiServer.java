// Stand-in for the app's API server (api.ApiService, http://api.server.example/): a stand-in, not the real service.
// A JDK HTTP server on a loopback port keeping its data in memory (Store); each area's endpoints live in their
// own class (AccountApi, AppApi, ActionApi, PayApi). Answers use the app's envelope {"code","msg","data"}.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ApiServer {

    /** Handles one request; returns the envelope's data (or the whole body for a bare route). */
    public interface Handler {
        JsonElement handle(Req r);
    }

    private static class Route {
        String method;
        String[] parts;
        Handler handler;
        boolean open;
        boolean bare;
        int literals;
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;

    public ApiServer() {
        new AccountApi(this).routes();
        new AppApi(this).routes();
        new ActionApi(this).routes();
        new PayApi(this).routes();
        new KnowledgeApi(this).routes();
        new HouseApi(this).routes();
        new FinanceApi(this).routes();
        new MyApi(this).routes();
    }

    // ---- routes

    /** A route such as "POST api/{domain}"; writes on it need a logged-in caller. */
    public void on(String spec, Handler handler) {
        add(spec, handler, false, false);
    }

    /** A write anyone may call (SMS, register, login, reset password). */
    public void open(String spec, Handler handler) {
        add(spec, handler, true, false);
    }

    /** A route answering its data without the envelope. */
    public void bare(String spec, Handler handler) {
        add(spec, handler, false, true);
    }

    private void add(String spec, Handler handler, boolean open, boolean bare) {
        Route route = new Route();
        String[] words = spec.split(" ");
        route.method = words[0];
        route.parts = words[1].split("/", -1);
        route.handler = handler;
        route.open = open;
        route.bare = bare;
        for (String part : route.parts) {
            if (!part.startsWith("{")) {
                route.literals++;
            }
        }
        routes.add(route);
    }

    /** The route with the most literal segments wins (api/comment before api/{domain}). */
    private Route match(Req r) {
        Route best = null;
        for (Route route : routes) {
            if (!route.method.equals(r.method) || route.parts.length != r.segments.size()) {
                continue;
            }
            boolean fits = true;
            for (int i = 0; i < route.parts.length && fits; i++) {
                fits = route.parts[i].startsWith("{") || route.parts[i].equals(r.segments.get(i));
            }
            if (fits && (best == null || route.literals > best.literals)) {
                best = route;
            }
        }
        if (best != null) {
            for (int i = 0; i < best.parts.length; i++) {
                if (best.parts[i].startsWith("{")) {
                    r.path.put(best.parts[i].substring(1, best.parts[i].length() - 1), r.segments.get(i));
                }
            }
        }
        return best;
    }

    // ---- start and stop

    /** Reads seed data (a JSON file such as stubs/server/seed.json) into the store. */
    public ApiServer load(File seed) throws IOException {
        store.load(new JsonParser().parse(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject());
        return this;
    }

    /** Listens on the loopback address; port 0 takes a free one. Returns the bound port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        http.start();
        return http.getAddress().getPort();
    }

    /** The base URL the app's Retrofit takes (with the trailing slash). */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** The last SMS code sent to the phone (no SMS leaves this machine; the code is also printed). */
    public String getSmsCode(String phone) {
        JsonObject sms = store.smsCodes.get(phone);
        return sms == null ? null : Store.str(sms, "code");
    }

    /** Whether the token was issued by api/qiniu/upload/token (for the upload stand-in). */
    public boolean isUploadToken(String token) {
        return store.uploadTokens.contains(token);
    }

    // ---- one exchange

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String raw = exchange.getRequestURI().getRawPath().substring(1);
        List<String> segments = new ArrayList<>();
        for (String part : raw.split("/", -1)) {
            segments.add(Req.decode(part));
        }
        Req r = new Req(store, exchange.getRequestMethod(), segments, exchange.getRequestURI().getRawQuery(),
                new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        int status = 200;
        JsonElement body;
        Route route = match(r);
        try {
            if (route == null) {
                status = 404;
                throw new Fail("接口不存在");
            }
            if (!r.method.equals("GET") && !route.open) {
                r.user();
            }
            JsonElement data = route.handler.handle(r);
            body = route.bare ? data : envelope("1", "ok", data);
        } catch (Fail e) {
            body = envelope("0", e.getMessage(), null);
        } catch (NumberFormatException e) {
            body = envelope("0", "参数错误", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = envelope("0", "服务器错误", null);
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static JsonObject envelope(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Manual run: ApiServer [port] [seed file]; defaults 8080 and stubs/server/seed.json. */
    public static void main(String[] args) throws IOException {
        List<String> a = Arrays.asList(args);
        ApiServer server = new ApiServer().load(new File(a.size() > 1 ? a.get(1) : "stubs/server/seed.json"));
        server.start(a.size() > 0 ? Integer.parseInt(a.get(0)) : 8080);
        System.out.println("API stand-in at " + server.baseUrl());
    }
}
