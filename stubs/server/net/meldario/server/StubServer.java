package net.meldario.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server, on this machine (the server_url string points at it).
 * GET /ip answers {"query": "<the caller's address>"}; POST /feedback stores the form fields
 * contact and content, and refuses an empty content with 400; GET /download sends bytes for the
 * speed test (?bytes=N, 1 MiB by default).
 * Alone: java stubs/server/net/meldario/server/StubServer.java [port]
 */
public class StubServer {
    public static final int PORT = 8321;
    public static final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    private static HttpServer server;

    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ip", StubServer::ip);
        server.createContext("/feedback", StubServer::feedback);
        server.createContext("/download", StubServer::download);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("Serving on 127.0.0.1:" + (args.length > 0 ? args[0] : PORT));
    }

    private static void ip(HttpExchange exchange) throws IOException {
        String address = exchange.getRemoteAddress().getAddress().getHostAddress();
        send(exchange, 200, ("{\"query\": \"" + address + "\"}").getBytes(StandardCharsets.UTF_8));
    }

    private static void feedback(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "POST only".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> fields = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (fields.getOrDefault("content", "").trim().isEmpty()) {
            send(exchange, 400, "empty content".getBytes(StandardCharsets.UTF_8));
            return;
        }
        feedback.add(fields);
        send(exchange, 200, "ok".getBytes(StandardCharsets.UTF_8));
    }

    private static void download(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String bytes = query == null ? null : parse(query).get("bytes");
        byte[] body = new byte[bytes == null ? 1 << 20 : Integer.parseInt(bytes)];
        Arrays.fill(body, (byte) '0');
        send(exchange, 200, body);
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : form.split("&")) {
            int split = pair.indexOf('=');
            if (split > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, split), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(split + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
