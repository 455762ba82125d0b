// Replacement for the app's backend and the referrer postback tracker (neither can be reached
// here): a small HTTP server on this machine. It checks API-HASH as AnDataLib makes it, keeps what
// it receives, and answers purchases/check valid only for a token that purchases/register received.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import club.prinonor.pro.utilities.nativelibs.AnDataLib;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BackendServer {
    /** Each request received: its path (with the query) and its body. */
    private final List<String[]> received = new ArrayList<>();
    private final Set<String> registeredTokens = new HashSet<>();
    private final HttpServer server;

    public BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL that the app's "backend.url" setting takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (String[] request : received) {
            paths.add(request[0]);
        }
        return paths;
    }

    /** The bodies received on the path, oldest first. */
    public synchronized List<String> bodies(String path) {
        List<String> bodies = new ArrayList<>();
        for (String[] request : received) {
            if (request[0].equals(path)) {
                bodies.add(request[1]);
            }
        }
        return bodies;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().toString().substring(1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String answer = "{\"data\":{}}";
        int status = 200;
        if ("POST".equals(exchange.getRequestMethod())) {
            String time = exchange.getRequestHeaders().getFirst("API-TIME");
            String clientId = exchange.getRequestHeaders().getFirst("API-CLIENT-ID");
            String hash = exchange.getRequestHeaders().getFirst("API-HASH");
            try {
                String expected = new AnDataLib().processLight(body, Integer.parseInt(time), clientId);
                if (!expected.equals(hash)) {
                    status = 403;
                } else if (path.equals("purchases/register")) {
                    synchronized (this) {
                        registeredTokens.add(new JSONObject(body).getString("purchaseToken"));
                    }
                } else if (path.equals("purchases/check")) {
                    boolean valid;
                    synchronized (this) {
                        valid = registeredTokens.contains(new JSONObject(body).getString("purchaseToken"));
                    }
                    answer = "{\"data\":{\"valid\":" + valid + "}}";
                }
            } catch (NumberFormatException | NullPointerException | JSONException e) {
                status = 400;
            }
        }
        if (status == 200) {
            synchronized (this) {
                received.add(new String[]{path, body});
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
