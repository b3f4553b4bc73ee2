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
 * the server's {@link State}. Pages under {@code /huodong/} get a small HTML page; the feedback
 * upload ({@code /asg-portal/console/uploadfile}) keeps the files and serves them back; covers are served
 * under {@code /cover/} from the data set's folder; the released version's APK address
 * ({@code /apk/app-<version>.apk}) serves a small file.
 */
public final class StubServer {
    static final String PORTAL = "/asg-portal/portal/client/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Api api;
    private final Path dataDir;
    private HttpServer http;

    /** Uses the data set in {@code stubs/server/data} (or the {@code stub.server.data} property). */
    public StubServer() {
        this(Data.defaultDir());
    }

    public StubServer(Path dataDir) {
        this.api = new Api(new State(Data.load(dataDir)));
        this.dataDir = dataDir;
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
            } else if (path.endsWith("/asg-portal/console/uploadfile")) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(upload(ex)));
            } else if (path.startsWith("/upload/") && uploads.containsKey(path)) {
                byte[] bytes = uploads.get(path);
                ex.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            } else if (path.startsWith("/cover/") && java.nio.file.Files.isRegularFile(dataDir.resolve(path.substring(7)))) {
                // the covers that the data set's books and dramas name (coverWap "/cover/<file>")
                byte[] bytes = java.nio.file.Files.readAllBytes(dataDir.resolve(path.substring(7)));
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            } else if (path.startsWith("/apk/") && api.state.latestVersion != null
                    && path.equals("/apk/app-" + api.state.latestVersion.get("version").getAsString() + ".apk")) {
                // The released version's APK (the address the home dialogs hand out): a small file naming it.
                byte[] bytes = ("apk " + api.state.latestVersion.get("version").getAsString()).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                ex.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            } else if (path.startsWith("/pay/")) {
                // The H5 pay page of an order: it shows the order's state and takes no payment.
                String order = String.valueOf(ex.getRequestURI().getQuery()).replaceAll(".*orderNum=([^&]*).*", "$1");
                State.Order o = api.state.orders.get(order);
                String text = o == null ? "订单不存在" : o.status == 1 ? "已支付" : o.status == 2 ? "已取消" : "待支付";
                send(ex, 200, "text/html; charset=utf-8",
                        "<html><head><meta charset=\"utf-8\"><title>" + order + "</title></head><body><p>" + text
                                + "</p></body></html>");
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

    /** Uploaded files by their path (/upload/<n>-<name>), served back on GET. */
    private final java.util.Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * The feedback image upload (multipart, one part per file): each file is kept and its address
     * returned, as UploadImgBean {addresses}.
     */
    private JsonObject upload(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        com.google.gson.JsonArray addresses = new com.google.gson.JsonArray();
        int at = type.indexOf("boundary=");
        if (at >= 0) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String boundary = "--" + type.substring(at + 9).replace("\"", "");
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
                if (head < 0 || !m.find() || m.start() > head) {
                    continue;
                }
                String name = m.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                String key = "/upload/" + (uploads.size() + 1) + "-" + name;
                uploads.put(key, content.getBytes(StandardCharsets.ISO_8859_1));
                addresses.add("http://" + hostPort() + key);
            }
        }
        JsonObject data = new JsonObject();
        data.add("addresses", addresses);
        JsonObject env = new JsonObject();
        env.addProperty("code", addresses.size() > 0 ? 0 : 1);
        env.addProperty("msg", addresses.size() > 0 ? "success" : "没有文件");
        env.add("data", data);
        env.addProperty("timestamp", System.currentTimeMillis());
        return env;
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
