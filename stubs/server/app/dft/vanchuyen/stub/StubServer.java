/*
 * Stand-in for the app's back end and for the outside web services it calls (Google's geocoding,
 * places and directions, ip lookup, image upload, push send): a small HTTP server on 127.0.0.1 that
 * keeps its state in memory and computes each answer from what it was sent. The app reaches it
 * through the server.url system property (see BuildConfig): its own API under that URL, each outside
 * host under SERVER_URL + host + path. Each part of the API is a module of its own, made in the constructor.
 */
package app.dft.vanchuyen.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {
    /** One request as the server read it: the form field "data" parsed as JSON, the other fields, the query. */
    public static final class Call {
        public final String path;
        public final JsonObject data;
        public final Map<String, String> fields;
        public final Map<String, String> query;

        Call(String path, JsonObject data, Map<String, String> fields, Map<String, String> query) {
            this.path = path;
            this.data = data;
            this.fields = fields;
            this.query = query;
        }

        public String str(String name) {
            JsonElement e = data.get(name);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int num(String name, int fallback) {
            try {
                return Integer.parseInt(str(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    public interface Endpoint {
        Object answer(Call call) throws Exception;
    }

    public static final Gson GSON = new Gson();
    private static StubServer instance;

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    /** Every call answered or not, in order: what the app sent. */
    public final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
    public final Accounts accounts;
    public final Money money;
    public final Promotion promotion;
    public final Library library;
    public final Home home;
    public final Calls videoCalls;
    public final Bids bids;
    public final Google google;
    public final Tracking tracking;
    public final Tenders tenders;
    public final Offers offers;
    public final Formulas formulas;

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        accounts = new Accounts(this);
        money = new Money(this);
        promotion = new Promotion(this);
        library = new Library(this);
        home = new Home(this);
        videoCalls = new Calls(this);
        bids = new Bids(this);
        google = new Google(this);
        tracking = new Tracking(this);
        tenders = new Tenders(this);
        offers = new Offers(this);
        formulas = new Formulas(this);
    }

    /** Starts the one server of this JVM (once) and points the app at it. */
    public static synchronized StubServer start() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("server.url", instance.url());
        }
        return instance;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Registers the answer to a path: an API path such as "MobileApi/login", or an outside one such as "maps.googleapis.com/maps/api/geocode/json". */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** The answer registered for a path, or null. */
    public Endpoint endpoint(String path) {
        return endpoints.get(path);
    }

    /** The last call made to a path, or null. */
    public Call last(String path) {
        synchronized (calls) {
            for (int i = calls.size() - 1; i >= 0; i--) {
                if (calls.get(i).path.equals(path)) return calls.get(i);
            }
        }
        return null;
    }

    /** The app's answer frame: code 100 with data. */
    public static JsonObject ok(Object data) {
        return result(100, "OK", data);
    }

    public static JsonObject result(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", GSON.toJsonTree(data));
        return o;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        Map<String, String> query = parse(ex.getRequestURI().getRawQuery());
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> fields = type != null && type.startsWith("application/x-www-form-urlencoded") ? parse(body) : new LinkedHashMap<>();
        JsonObject data = new JsonObject();
        String raw = fields.containsKey("data") ? fields.get("data") : type != null && type.startsWith("application/json") ? body : null;
        if (raw != null && !raw.isEmpty()) {
            JsonElement e = new JsonParser().parse(raw);
            if (e.isJsonObject()) data = e.getAsJsonObject();
        }
        Call call = new Call(path, data, fields, query);
        calls.add(call);
        Endpoint endpoint = endpoints.get(path);
        int status = 200;
        String answer;
        if (endpoint == null) {
            status = 404;
            answer = "{}";
        } else {
            try {
                answer = GSON.toJson(endpoint.answer(call));
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                answer = "{}";
            }
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> parse(String s) {
        Map<String, String> map = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return map;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
