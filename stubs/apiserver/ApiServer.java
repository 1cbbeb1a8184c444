// Stand-in for the app's HTTP API server (and the IP-info service): a small JDK HTTP server on
// loopback that answers from the JSON data file it ships (api-data.json) and records every report.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ApiServer {
    /** The port that R.string.baseUrl and R.string.ipBaseUrl name. */
    public static final int PORT = 8731;
    /** Every request received, as "METHOD /path body", in order. */
    public static final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private static HttpServer server;

    /** Starts the server once per process; the data file path may be set with -Dapi.data. */
    public static synchronized void start() throws IOException {
        if (server != null) return;
        String file = System.getProperty("api.data", "stubs/apiserver/api-data.json");
        JsonObject data = JsonParser.parseString(
                new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", exchange -> answer(exchange, data));
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static void answer(HttpExchange exchange, JsonObject data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.add(exchange.getRequestMethod() + " " + path + " " + body);
        JsonElement reply;
        int status = 200;
        switch (path) {
            case "/global": reply = wrap(data.get("global")); break;
            case "/server": reply = wrap(data.get("server")); break;
            case "/ipinfo": {
                JsonObject info = data.getAsJsonObject("ipinfo").deepCopy();
                info.addProperty("ip", exchange.getRemoteAddress().getAddress().getHostAddress());
                reply = info;
                break;
            }
            case "/report/ad": case "/report/status": case "/instruments": reply = wrap(null); break;
            default: status = 404; reply = new JsonObject();
        }
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject wrap(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.add("data", data);
        return reply;
    }
}
