// Stand-in for the app's servers (every Retrofit base URL of app/di and network.RetrofitProvider):
// one small local HTTP server on a free loopback port, answering the endpoints the app's jobs call
// from an in-memory store seeded by seed.json beside this file. Started by the start command and
// by the tests; start() points the app at it through the one setting, the system property
// "server.url", that RetrofitProvider.baseUrl reads.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    /** One request as the server received it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;
        /** The body's bytes as sent (an uploaded picture's). */
        public final byte[] bytes;
        public final List<String> pathParams = new ArrayList<>();

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, byte[] bytes) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = new String(bytes, StandardCharsets.UTF_8);
            this.bytes = bytes;
        }

        /** The body parsed as JSON, or JSON null when it is empty or not JSON. */
        public JsonElement json() {
            try {
                return body.isEmpty() ? com.google.gson.JsonNull.INSTANCE : JsonParser.parseString(body);
            } catch (RuntimeException e) {
                return com.google.gson.JsonNull.INSTANCE;
            }
        }
    }

    /** An answer: HTTP status and a body that is written as JSON (bytes as they are: a kept JPEG picture). */
    public static final class Reply {
        public final int status;
        public final Object body;

        public Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    public interface Handler {
        Reply handle(Request request);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    private static final Gson GSON = new Gson();
    private static final List<Route> routes = new CopyOnWriteArrayList<>();
    private static final List<Request> received = new CopyOnWriteArrayList<>();
    private static HttpServer server;
    private static Store store;
    private static String url;

    private StandInServer() {
    }

    /** Starts the server once per process and points the app at it; returns its base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                store = Store.load();
                AccountRoutes.register();
                J1Routes.register();
                J2Routes.register();
                J3Routes.register();
                J4Routes.register();
                J4BankRoutes.register();
                J4TransferRoutes.register();
                HomeRoutes.register();
                J5Routes.register();
                J6Routes.register();
                J7Routes.register();
                J8Routes.register();
                J9Routes.register();
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", StandInServer::serve);
                server.start();
                url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            } catch (IOException e) {
                throw new IllegalStateException("The stand-in server could not start", e);
            }
        }
        System.setProperty("server.url", url);
        return url;
    }

    /** Fresh seed data and an empty record of requests, for a test that needs a clean server. */
    public static synchronized void reset() {
        start();
        store = Store.load();
        received.clear();
    }

    public static Store store() {
        return store;
    }

    /** Every request received since the start or the last reset. */
    public static List<Request> received() {
        return received;
    }

    /** Adds an endpoint; path is a regular expression over the path without its leading slash. */
    public static void route(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), handler));
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Request request = new Request(exchange.getRequestMethod(), path, parseQuery(exchange.getRequestURI().getRawQuery()),
                headers(exchange), readBody(exchange.getRequestBody()));
        Reply reply = new Reply(404, message("No such endpoint: " + request.method + " " + path));
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (route.method.equalsIgnoreCase(request.method) && matcher.matches()) {
                for (int i = 1; i <= matcher.groupCount(); i++) request.pathParams.add(matcher.group(i));
                try {
                    synchronized (StandInServer.class) {
                        reply = route.handler.handle(request);
                    }
                } catch (RuntimeException e) {
                    reply = new Reply(500, message(String.valueOf(e)));
                }
                break;
            }
        }
        received.add(request); // after the handler: what a test reads once a request is listed is kept
        byte[] bytes = reply.body instanceof byte[] ? (byte[]) reply.body : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", reply.body instanceof byte[] ? "image/jpeg" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The app's common answer shape (app.response.GenericResponse). */
    public static Map<String, Object> generic(Object model, String message, boolean didError) {
        Map<String, Object> body = new HashMap<>();
        body.put("model", model);
        body.put("message", message);
        body.put("didError", didError);
        body.put("errorMessage", didError ? message : "");
        body.put("statusCode", didError ? "Error" : "OK");
        return body;
    }

    private static Map<String, Object> message(String text) {
        return generic(null, text, true);
    }

    private static Map<String, String> headers(HttpExchange exchange) {
        Map<String, String> map = new HashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> map.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        return map;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static byte[] readBody(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
