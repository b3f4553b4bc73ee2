package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's portal server, for tests and the launcher only.
 *
 * <p>The app posts to {@code <baseDomain>/asg-portal/portal/client/<ApiTag>} with its params as a
 * plain JSON body and its public params as JSON in the {@code datas} header (debug mode: no
 * encryption). Every answer is the {@code HttpResponseModel} envelope
 * {@code {code, msg, data, timestamp, userId, chid}}, computed by {@link Api} from the request and
 * the server's {@link State}. Pages under {@code /huodong/} get a small HTML page.
 */
public final class StubServer {
    static final String PORTAL = "/asg-portal/portal/client/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Api api;
    private HttpServer http;

    /** Uses the data set in {@code stubs/server/data} (or the {@code stub.server.data} property). */
    public StubServer() {
        this(Data.defaultDir());
    }

    public StubServer(Path dataDir) {
        this.api = new Api(new State(Data.load(dataDir)));
    }

    /** Starts on 127.0.0.1 on a free port and returns the base URL, e.g. {@code http://127.0.0.1:40123}. */
    public synchronized String start() {
        if (http == null) {
            try {
                http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException("stub server: cannot bind", e);
            }
            http.createContext("/", this::handle);
            http.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            api.base = "http://" + hostPort();
        }
        return "http://" + hostPort();
    }

    /** The value a test puts into {@code AppPrefs.debugHost}: {@code 127.0.0.1:<port>}. */
    public String hostPort() {
        return "127.0.0.1:" + http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
            http = null;
        }
    }

    /** The server's state, for tests that check what the app changed. */
    public State state() {
        return api.state;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            int at = path.indexOf(PORTAL);
            if (at >= 0) {
                String tag = path.substring(at + PORTAL.length());
                Call call = new Call(tag, readParams(ex), readJson(ex.getRequestHeaders().getFirst("datas")));
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(api.answer(call)));
            } else if (path.startsWith("/huodong/")) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                send(ex, 200, "text/html; charset=utf-8",
                        "<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><p>" + name
                                + "</p></body></html>");
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(t));
        } finally {
            ex.close();
        }
    }

    /** The body is the params JSON; a GET carries them in the query string instead. */
    private static JsonObject readParams(HttpExchange ex) throws IOException {
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            raw = in.readAllBytes();
        }
        JsonObject params = readJson(new String(raw, StandardCharsets.UTF_8));
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    static JsonObject readJson(String text) {
        if (text == null || text.isBlank()) {
            return new JsonObject();
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server alone until killed, for trying it with curl. */
    public static void main(String[] args) throws InterruptedException {
        StubServer server = new StubServer();
        System.out.println(server.start());
        Thread.currentThread().join();
    }
}
