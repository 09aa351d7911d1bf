/*
 * Stand-in for the app's HTTP backend (the server behind UrlConstants.baseUrl). It is not the
 * real service: a small program written from the app's ApiService interfaces and beans, that
 * answers every endpoint they declare from in-memory state (users, SMS codes, tokens, records,
 * essays, questions, likes, collections, course progress, addresses, books, feedback) on top of
 * the seed data in seed.json. It also stands in for the SMS gateway (codes are kept and printed,
 * see smsCode), for OCR (POST /replication/v1/ocr derives text from the uploaded file) and for
 * the APK download (GET /download/...).
 *
 * Envelope: {"code":"0000","message":...,"data":...}; any other code is an error. Pages:
 * {currentPage,dataList,size,totalPages}. Login returns the token in the ACCESS-TOKEN response
 * header (and in the body); the app sends it back in the ACCESS-TOKEN request header.
 *
 * Run alone: java backend.BackendServer [port] [seed.json]  (or -Dbackend.port, -Dbackend.seed).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** One endpoint: returns the envelope's data, or throws ApiError for an error envelope. */
    interface Handler {
        Object handle(Req r) throws ApiError;
    }

    /** An answer with a non-"0000" code. */
    static final class ApiError extends Exception {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Route table: "METHOD /path" to its handler. */
    static final class Routes {
        final Map<String, Handler> table = new HashMap<>();

        void get(String path, Handler h) {
            table.put("GET " + path, h);
        }

        void post(String path, Handler h) {
            table.put("POST " + path, h);
        }
    }

    private final State state;
    private final Routes routes = new Routes();
    private final HttpServer http;
    private final ExecutorService executor;
    private boolean verbose;

    private BackendServer(State state, int port) throws IOException {
        this.state = state;
        new AccountApi(state).register(routes);
        new MoxieApi(state).register(routes);
        new EssayApi(state).register(routes);
        new MethodApi(state).register(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080);
        BackendServer server = start(port, args.length > 1 ? args[1] : System.getProperty("backend.seed"));
        server.verbose = true;
        System.out.println("Backend stand-in listening on " + server.baseUrl());
        System.out.println("SMS codes are printed here as [sms] lines.");
    }

    /** Starts on the port (0 picks a free one) with the seed from -Dbackend.seed or the class path. */
    public static BackendServer start(int port) {
        return start(port, System.getProperty("backend.seed"));
    }

    /** seedPath null or empty: the class path resource /backend/seed.json. */
    public static BackendServer start(int port, String seedPath) {
        try {
            return new BackendServer(new State(State.loadSeed(seedPath)), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Ends with "/", ready for the app's base URL setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code sent to the phone (the SMS gateway stand-in), or null. */
    public String smsCode(String phone) {
        synchronized (state) {
            return state.smsCode(phone);
        }
    }

    /**
     * How long the stand-in's "teachers" take to correct essays, answer questions, review uploaded
     * essays and ship books (default -Dbackend.reviewDelayMs or 10 s; 0 = on the next request).
     */
    public void setReviewDelayMillis(long millis) {
        synchronized (state) {
            state.reviewDelay = millis;
        }
    }

    /** Publishes a new app version (isUpdate "0" none, "1" optional, "2" forced). */
    public void publishVersion(String version, String desc, String isUpdate) {
        synchronized (state) {
            state.publishVersion(version, desc, isUpdate);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex, readAll(ex.getRequestBody()));
            if (verbose) System.out.println(r.method + " " + ex.getRequestURI());
            if (r.method.equals("GET") && (r.path.startsWith("/files/") || r.path.startsWith("/download/"))) {
                serveFile(ex, r);
                return;
            }
            Handler h = routes.table.get(r.method + " " + r.path);
            if (h == null) {
                boolean otherMethod = routes.table.containsKey((r.method.equals("GET") ? "POST " : "GET ") + r.path);
                int status = otherMethod ? 405 : 404;
                send(ex, status, envelope(String.valueOf(status), otherMethod ? "请求方式不支持" : "接口不存在", null), r);
                return;
            }
            Map<String, Object> env;
            try {
                synchronized (state) {
                    state.tick();
                    env = envelope("0000", "成功", h.handle(r));
                }
            } catch (ApiError e) {
                env = envelope(e.code, e.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                env = envelope("0001", "系统异常", null);
            }
            send(ex, 200, env, r);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, envelope("0001", "系统异常", null), null);
        } finally {
            ex.close();
        }
    }

    private static Map<String, Object> envelope(String code, String message, Object data) {
        return Json.obj("code", code, "message", message, "data", data);
    }

    private static void send(HttpExchange ex, int status, Map<String, Object> env, Req r) throws IOException {
        byte[] body = Json.GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        if (r != null) {
            for (Map.Entry<String, String> h : r.responseHeaders.entrySet()) {
                ex.getResponseHeaders().set(h.getKey(), h.getValue());
            }
        }
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private void serveFile(HttpExchange ex, Req r) throws IOException {
        String name = r.path.substring(r.path.indexOf('/', 1) + 1);
        byte[] data;
        String type;
        synchronized (state) {
            if (r.path.startsWith("/download/")) {
                // APK download stand-in: a small file standing for the package of that name.
                data = ("APK stand-in: " + name + "\n").getBytes(StandardCharsets.UTF_8);
                type = "application/vnd.android.package-archive";
            } else {
                State.StoredFile f = state.files.get(name);
                data = f == null ? null : f.data;
                type = f == null ? null : f.type;
            }
        }
        if (data == null) {
            send(ex, 404, envelope("404", "文件不存在", null), r);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** One request: path, query, headers, JSON or multipart body; and headers to send back. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> responseHeaders = new LinkedHashMap<>();
        private final HttpExchange ex;
        private final byte[] body;
        private JsonObject json;

        Req(HttpExchange ex, byte[] body) {
            this.ex = ex;
            this.body = body;
            this.method = ex.getRequestMethod().toUpperCase();
            this.path = normalize(ex.getRequestURI().getPath());
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }

        /** Drops blank segments, so "/ /manager/v1/user/name" and "//a" reach "/manager/..." and "/a". */
        private static String normalize(String raw) {
            StringBuilder sb = new StringBuilder();
            for (String seg : (raw == null ? "" : raw).split("/")) {
                if (!seg.trim().isEmpty()) sb.append('/').append(seg.trim());
            }
            return sb.length() == 0 ? "/" : sb.toString();
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return s;
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The JSON body (an empty object when there is none or it is not an object). */
        JsonObject json() {
            if (json == null) {
                json = new JsonObject();
                String ct = header("Content-Type");
                if (body.length > 0 && (ct == null || !ct.startsWith("multipart/"))) {
                    try {
                        JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                        if (e.isJsonObject()) json = e.getAsJsonObject();
                    } catch (RuntimeException ignored) {
                        // not JSON: read as no fields
                    }
                }
            }
            return json;
        }

        /** A query parameter, else a body field, as text; null when absent. */
        String p(String name) {
            String v = query.get(name);
            return v != null ? v : Json.str(json(), name);
        }

        /** p(name) that must be non-blank. */
        String need(String name) throws ApiError {
            String v = p(name);
            if (v == null || v.trim().isEmpty()) throw new ApiError("0002", "缺少参数 " + name);
            return v.trim();
        }

        int intP(String name, int def) {
            String v = p(name);
            try {
                return v == null || v.trim().isEmpty() ? def : (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The server's address as the client reached it, for URLs of stored files. */
        String base() {
            String host = header("Host");
            return host == null ? "http://127.0.0.1:" + ex.getLocalAddress().getPort() + "/" : "http://" + host + "/";
        }

        /** The parts of a multipart/form-data body. */
        List<Part> parts() {
            List<Part> out = new ArrayList<>();
            String ct = header("Content-Type");
            int b = ct == null ? -1 : ct.indexOf("boundary=");
            if (b < 0) return out;
            String boundary = ct.substring(b + 9).split(";")[0].trim().replace("\"", "");
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the delimiter
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, start);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int dataEnd = next - 2; // CRLF before the next delimiter
                byte[] data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
                System.arraycopy(body, headEnd + 4, data, 0, data.length);
                out.add(new Part(head, data));
                pos = next;
            }
            return out;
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

    /** One multipart part: its form name, file name, content type and bytes. */
    static final class Part {
        final String name;
        final String filename;
        final String type;
        final byte[] data;

        Part(String head, byte[] data) {
            this.data = data;
            this.name = attr(head, "name");
            this.filename = attr(head, "filename");
            String t = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) t = line.substring(13).trim();
            }
            this.type = t;
        }

        private static String attr(String head, String key) {
            int i = head.indexOf("; " + key + "=\"");
            if (i < 0) return null;
            int s = i + key.length() + 4;
            int e = head.indexOf('"', s);
            return e < 0 ? null : head.substring(s, e);
        }
    }
}
