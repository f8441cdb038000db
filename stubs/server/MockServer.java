// Stand-in for the app's backend (the REST server that cannot be had): the HTTP side of a small
// working replacement, written from the client's side (UserService, ResponseHandler,
// HeaderInterceptor, LogUploadUtil). Plain JDK HttpServer + Gson; listens on 127.0.0.1 only.
// The endpoints and their store are in MockApi.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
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
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start with {@link #start(int, File)} (port 0 = any free port), address it through
 * {@link #baseUrl()} (ends with "/"; the app's base URL setting takes this value), end with {@link #stop()}.
 */
public class MockServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    final File www;
    final MockApi api;
    /** 上传的文件: name -> bytes / content type */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, String> fileTypes = new ConcurrentHashMap<>();

    private MockServer(int port, File dataFile, File www) throws IOException {
        this.www = www;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        try {
            this.api = new MockApi(this, dataFile);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "mock-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        log("listening on " + baseUrl() + " data=" + dataFile + " www=" + www);
    }

    /** Starts the server on 127.0.0.1; the web pages come from system property hxb.server.www (default stubs/server/www). */
    public static MockServer start(int port, File dataFile) throws IOException {
        return start(port, dataFile, new File(System.getProperty("hxb.server.www", "stubs/server/www")));
    }

    public static MockServer start(int port, File dataFile, File wwwDir) throws IOException {
        return new MockServer(port, dataFile, wwwDir);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:8080/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code issued to this phone (stand-in for the SMS gateway), or null. */
    public String lastSmsCode(String phone) {
        return api.lastSmsCode(phone);
    }

    /** How many documents addDocumentMap stored under this column (e.g. "app_gis" position reports). */
    public int documentCount(String columnId) {
        return api.documentCount(columnId);
    }

    /** Moves the server's clock (sign-in days, token expiry) by this many milliseconds. */
    public void setClockOffset(long millis) {
        api.clockOffset = millis;
    }

    /** args: [port (default 8080)] [data file (default stubs/server/data/example.json)] */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data/example.json");
        MockServer s = start(port, data);
        System.out.println("Base URL: " + s.baseUrl() + "  (run the app with -Dhxb.base.url=" + s.baseUrl() + ")");
        Thread.currentThread().join();
    }

    static void log(String msg) {
        System.out.println("[mock-server] " + msg);
    }

    // ---------------------------------------------------------------- request

    /** One request as the handlers see it. */
    static class Req {
        String path;
        String token;
        /** 换发的新令牌, 放在响应头 Authorization 里 (HeaderInterceptor 保存它) */
        String newToken;
        JsonObject body = new JsonObject();
        List<Part> parts = new ArrayList<>();
    }

    /** One multipart part; {@code filename} is null for plain fields. */
    static class Part {
        String name, filename, contentType;
        byte[] data;
    }

    /** A business error: sent with HTTP 200 and this envelope code. */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A response that is not wrapped in the envelope. */
    static class Raw {
        final JsonElement json;

        Raw(JsonElement json) {
            this.json = json;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] in = readAll(ex.getRequestBody());
            MockApi.Handler h = api.route(path);
            if (h == null) {
                serveFile(ex, path);
                return;
            }
            Req r = new Req();
            r.path = path;
            // HeaderInterceptor sends the raw token, possibly twice (addHeader)
            List<String> auth = ex.getRequestHeaders().get("Authorization");
            if (auth != null) {
                for (String a : auth) {
                    if (a != null && !a.trim().isEmpty()) {
                        r.token = a.trim().startsWith("Bearer ") ? a.trim().substring(7).trim() : a.trim();
                        break;
                    }
                }
            }
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.toLowerCase().startsWith("multipart/")) {
                r.parts = multipart(in, ct);
            } else if (in.length > 0) {
                JsonElement e = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
                else if (e.isJsonArray()) r.body.add("list", e);
            }
            JsonObject env = new JsonObject();
            Object out;
            try {
                synchronized (api) {
                    out = h.handle(r);
                }
                if (out instanceof Raw) {
                    sendJson(ex, ((Raw) out).json);
                    return;
                }
                env.addProperty("code", 0);
                env.addProperty("message", "success");
                env.add("data", (JsonElement) out);
            } catch (ApiError e) {
                env.addProperty("code", e.code);
                env.addProperty("message", e.getMessage());
            }
            if (r.newToken != null) ex.getResponseHeaders().set("Authorization", r.newToken);
            log(path + " -> " + env.get("code") + (env.has("data") ? "" : " " + env.get("message")));
            sendJson(ex, env);
        } catch (Exception e) {
            log("error on " + ex.getRequestURI() + ": " + e);
            JsonObject env = new JsonObject();
            env.addProperty("code", 500);
            env.addProperty("message", "服务器错误: " + e.getMessage());
            sendJson(ex, env);
        } finally {
            ex.close();
        }
    }

    private static void sendJson(HttpExchange ex, JsonElement json) throws IOException {
        send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(b);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    // ---------------------------------------------------------------- files

    /** Stores an uploaded file and returns its absolute URL (served back by GET). */
    String storeFile(Part p) {
        String ext = "";
        if (p.filename != null && p.filename.lastIndexOf('.') >= 0) {
            ext = p.filename.substring(p.filename.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "");
        } else if (p.contentType != null && p.contentType.contains("/")) {
            ext = "." + p.contentType.substring(p.contentType.indexOf('/') + 1).replaceAll("[^A-Za-z0-9]", "");
        }
        String name = api.newId() + ext;
        files.put(name, p.data);
        fileTypes.put(name, p.contentType != null ? p.contentType : type(name));
        return baseUrl() + "files/" + name;
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/files/")) {
            String name = path.substring(7);
            byte[] b = files.get(name);
            if (b != null) {
                send(ex, 200, fileTypes.get(name), b);
                return;
            }
        } else {
            File f = new File(www, path);
            if (f.isDirectory()) f = new File(f, "index.html");
            if (f.getCanonicalPath().startsWith(www.getCanonicalPath()) && f.isFile()) {
                send(ex, 200, type(f.getName()), Files.readAllBytes(f.toPath()));
                return;
            }
        }
        log("404 " + path);
        send(ex, 404, "text/plain;charset=UTF-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
    }

    static String type(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".html") ? "text/html;charset=UTF-8" : n.endsWith(".png") ? "image/png"
                : n.matches(".*\\.jpe?g") ? "image/jpeg" : n.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
    }

    // ---------------------------------------------------------------- multipart

    private static final Pattern P_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern P_FILE = Pattern.compile("filename=\"([^\"]*)\"");

    static List<Part> multipart(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) return parts;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            start += 2; // CRLF
            int end = indexOf(body, next, start);
            int hEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (end < 0 || hEnd < 0 || hEnd > end) break;
            String headers = new String(body, start, hEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            for (String line : headers.split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition:")) {
                    Matcher m = P_NAME.matcher(line);
                    if (m.find()) p.name = m.group(1);
                    m = P_FILE.matcher(line);
                    if (m.find()) p.filename = m.group(1);
                } else if (l.startsWith("content-type:")) {
                    p.contentType = line.substring(13).trim();
                }
            }
            p.data = java.util.Arrays.copyOfRange(body, hEnd + 4, end);
            parts.add(p);
            pos = end + 2;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
