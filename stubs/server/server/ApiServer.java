// Replaces the app's backend (the HTTP API under /api-user, /api-chat and /api-room).
// Working replacement: a small HTTP server on 127.0.0.1 with in-memory state. Every endpoint is a
// POST with a JSON body and answers HTTP 200 with the envelope {code, msg, data}, 200 = success.
// Each domain registers its endpoints from its own file (SystemApis, ...).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server: a router of path -> handler, the envelope, the apiToken check and a record of the
 * requests it received.
 */
public class ApiServer {

    /** Envelope code for a missing or unknown apiToken; the app logs out on it. */
    public static final int CODE_TOKEN_INVALID = 100;

    /** Handles one endpoint: returns the envelope's data or throws ApiError. */
    public interface Handler {
        Object handle(Call call);
    }

    /** A business error: answered as {code, msg, data}, data null unless given. */
    public static class ApiError extends RuntimeException {
        public final int code;
        public final Object data;

        public ApiError(int code, String msg) {
            this(code, msg, null);
        }

        public ApiError(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One received request: path, headers (names in any case), JSON body and the caller. */
    public static class Call {
        public final String path;
        public final Map<String, String> headers;
        public final JSONObject body;
        /** The user the apiToken names, null when the token is unknown. */
        public final Users.User user;

        Call(String path, Map<String, String> headers, JSONObject body, Users.User user) {
            this.path = path;
            this.headers = headers;
            this.body = body;
            this.user = user;
        }

        public String header(String name) {
            return headers.get(name);
        }
    }

    private static class Route {
        final boolean needsToken;
        final Handler handler;

        Route(boolean needsToken, Handler handler) {
            this.needsToken = needsToken;
            this.handler = handler;
        }
    }

    private static final Map<String, Route> routes = new ConcurrentHashMap<>();
    private static final Map<String, ApiError> answersOnce = new ConcurrentHashMap<>();
    private static final List<Call> received = new ArrayList<>();
    private static HttpServer httpServer;
    private static ExecutorService executor;
    private static String baseUrl;

    /**
     * Starts the server on a free loopback port, once per process, and returns its base URL
     * ("http://127.0.0.1:port/"), the value for the app's APP_URL setting.
     */
    public static synchronized String start() {
        if (httpServer != null) {
            return baseUrl;
        }
        try {
            httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        baseUrl = "http://127.0.0.1:" + httpServer.getAddress().getPort() + "/";
        routes.clear();
        SystemApis.register();
        Accounts.register();
        Im.register();
        News.register();
        Gifts.register();
        Mine.register();
        Settings.register();
        Anchor.register();
        Home.register();
        Chat.register();
        ChatRoom.register();
        Wallet.register();
        Calls.register();
        Rank.register();
        Confession.register();
        executor = Executors.newCachedThreadPool();
        httpServer.setExecutor(executor);
        httpServer.createContext("/", ApiServer::serve);
        httpServer.createContext(Upload.PREFIX, Upload::serve);
        httpServer.createContext(SystemApis.PAGES, SystemApis::servePage);
        httpServer.start();
        System.out.println("server: listening on " + baseUrl);
        return baseUrl;
    }

    public static synchronized void stop() {
        if (httpServer != null) {
            httpServer.stop(0);
            executor.shutdownNow();
            httpServer = null;
            baseUrl = null;
        }
    }

    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** Registers an endpoint; needsToken: answer 100 unless the apiToken names a user. */
    public static void route(String path, boolean needsToken, Handler handler) {
        routes.put(path, new Route(needsToken, handler));
    }

    /** The next request to path answers this code and msg instead of its handler (for tests). */
    public static void answerOnce(String path, int code, String msg) {
        answersOnce.put(path, new ApiError(code, msg));
    }

    /** Drops the answers set for once and the record of requests (a new test begins). */
    public static void forget() {
        answersOnce.clear();
        synchronized (received) {
            received.clear();
        }
    }

    /** The last request received on path, or null. */
    public static Call lastRequest(String path) {
        synchronized (received) {
            for (int i = received.size() - 1; i >= 0; i--) {
                if (received.get(i).path.equals(path)) {
                    return received.get(i);
                }
            }
        }
        return null;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Route route = routes.get(path);
            if (!"POST".equals(exchange.getRequestMethod()) || route == null) {
                System.out.println("server: " + exchange.getRequestMethod() + " " + path + " -> 404");
                send(exchange, 404, "");
                return;
            }
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            Headers requestHeaders = exchange.getRequestHeaders();
            for (String name : requestHeaders.keySet()) {
                headers.put(name, requestHeaders.getFirst(name));
            }
            String text = read(exchange.getRequestBody());
            JSONObject body = text.trim().isEmpty() ? new JSONObject() : JSON.parseObject(text);
            Call call = new Call(path, headers, body, Users.byToken(headers.get("apiToken")));
            synchronized (received) {
                received.add(call);
            }
            News.noteLocation(call);

            JSONObject envelope = new JSONObject(true);
            try {
                ApiError answer = answersOnce.remove(path);
                if (answer != null) {
                    throw answer;
                }
                if (route.needsToken && call.user == null) {
                    throw new ApiError(CODE_TOKEN_INVALID, "登录信息已过期，请重新登录");
                }
                Object data = route.handler.handle(call);
                envelope.put("code", 200);
                envelope.put("msg", "success");
                envelope.put("data", data);
            } catch (ApiError e) {
                envelope.put("code", e.code);
                envelope.put("msg", e.getMessage());
                envelope.put("data", e.data);
            }
            String json = JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue);
            System.out.println("server: POST " + path + " " + text + " -> " + json);
            send(exchange, 200, json);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "");
        } finally {
            exchange.close();
        }
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
