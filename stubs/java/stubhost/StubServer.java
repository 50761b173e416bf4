/*
 * Stand-in for the servers the code calls (the game-URL server, the Alipay callback, the U8 order server, the channel
 * SDK's account and config server): one small HTTP server on 127.0.0.1. start() serves and points the code's settings
 * (Java system properties whose defaults are the addresses the code gives) at it.
 */
package stubhost;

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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {
    /** A route answers a request's parameters (query and form body) with a body. */
    public interface Route {
        String answer(Map<String, String> params, HttpExchange exchange) throws IOException;
    }

    private static final Map<String, Route> ROUTES = new ConcurrentHashMap<>();
    /** Names of the settings (system properties holding a server's base address) pointed at this server. */
    private static final List<String> SETTINGS = new ArrayList<>();
    private static HttpServer server;
    private static String base;

    private StubServer() {}

    public static synchronized String start() throws IOException {
        if (server != null) return base;
        routesApp();
        routesAccount();
        routesU8();
        routesMedia();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", StubServer::handle);
        // The dispatcher thread takes the daemon flag of the thread that starts it: a daemon lets the JVM end.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        for (String key : SETTINGS) System.setProperty(key, base);
        return base;
    }

    public static void route(String path, Route route) {
        ROUTES.put(path, route);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        Route route = ROUTES.get(exchange.getRequestURI().getPath());
        int status = route == null ? 404 : 200;
        byte[] body = (route == null ? "" : route.answer(params, exchange)).getBytes(StandardCharsets.UTF_8);
        System.out.println("[stub-server] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> parse(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) return map;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** The game-URL server and the Alipay callback (app start). */
    private static void routesApp() {
        SETTINGS.add("game.api.url");
        SETTINGS.add("game.interface.url");
        // {"code":0,"data":<index URL>} as GetGameUrlAsyncTask reads it; an unknown channel gets code 1.
        route("/api/tlcq/channelInfo/getIndexUrl", (params, exchange) -> {
            String channelKey = params.getOrDefault("channelKey", "");
            return channelKey.isEmpty() ? "{\"code\":1,\"data\":\"\"}"
                    : "{\"code\":0,\"data\":\"" + base + "/game/" + channelKey + "/index.js\"}";
        });
        // The Alipay auth result the game server is told of; its body is not read.
        route("/api/tlcq/alipay/callback", (params, exchange) -> "{\"code\":0}");
    }

    /** The channel SDK's account and config server. */
    private static void routesAccount() {
        SETTINGS.add("ralsatec.api.url");
        AccountServer.routes();
        VoucherServer.routes();
    }

    /** The U8 order server. */
    private static void routesU8() {
        SETTINGS.add("u8.order.url");
        // An order is made (state 1) for a product, a user and a channel; its id names them and counts the orders.
        java.util.concurrent.atomic.AtomicLong orders = new java.util.concurrent.atomic.AtomicLong();
        route("/pay/getOrderID", (params, exchange) -> {
            com.alibaba.fastjson.JSONObject answer = new com.alibaba.fastjson.JSONObject();
            String productId = params.get("productId"), userId = params.get("userId"), channelKey = params.get("channelKey");
            if (productId == null || userId == null || channelKey == null) {
                answer.put("state", 0);
                return answer.toJSONString();
            }
            long money = Long.parseLong(params.getOrDefault("price", "0")) * Long.parseLong(params.getOrDefault("buyNum", "1"));
            answer.put("state", 1);
            answer.put("order", channelKey + "-" + userId + "-" + productId + "-" + orders.incrementAndGet());
            answer.put("extension", "{\"money\":" + money + "}");
            return answer.toJSONString();
        });
    }

    /** Files the media calls fetch (SVGA). */
    private static void routesMedia() {
        // An SVGA file's bytes for the script's test animations: /svga/<name>.svga
        route("/svga/a.svga", (params, exchange) -> "SVGA animation a");
        route("/svga/b.svga", (params, exchange) -> "SVGA animation b");
    }
}
