/*
 * Stand-in for the country lookup service that the app queries (CountryService, GET "json").
 * A small local HTTP server on the JDK's com.sun.net.httpserver, bound to the loopback address.
 * GET /json answers {"countryCode":".."} for the caller's address from its own small table
 * (loopback -> "US" to start with), and 404 with a JSON error for an address it does not know.
 * It does no real geolocation and makes no outside request. Used by tests and by hand (main);
 * it is not part of the app. Point the app at it with -Dcountry.api.base_url=<baseUrl()>.
 */
package app.font.size.core.data.remote;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CountryServerStub {

    /** Caller address (as InetAddress.getHostAddress() writes it) -> country code. */
    private final Map<String, String> table = new ConcurrentHashMap<>();
    private HttpServer server;

    public CountryServerStub() {
        table.put("127.0.0.1", "US");
        table.put("0:0:0:0:0:0:0:1", "US");
    }

    /** Maps an address to a country code (adds or replaces). */
    public void put(String address, String countryCode) {
        table.put(address, countryCode);
    }

    /** Forgets an address, so its lookups fail. */
    public void remove(String address) {
        table.remove(address);
    }

    /** Starts on the given port of 127.0.0.1 (0 = any free port) and returns the bound port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/json", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /** The base URL to give the app, e.g. "http://127.0.0.1:34567/". */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String address = exchange.getRemoteAddress().getAddress().getHostAddress();
        String code = table.get(address);
        int status;
        String body;
        if (!"GET".equals(exchange.getRequestMethod()) || !"/json".equals(exchange.getRequestURI().getPath())) {
            status = 404;
            body = "{\"status\":\"fail\",\"message\":\"not found\"}";
        } else if (code == null) {
            status = 404;
            body = "{\"status\":\"fail\",\"message\":\"unknown address\",\"query\":\"" + address + "\"}";
        } else {
            status = 200;
            body = "{\"status\":\"success\",\"countryCode\":\"" + code + "\",\"query\":\"" + address + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server by hand: optional port argument (default 0 = any free port). */
    public static void main(String[] args) throws IOException {
        CountryServerStub stub = new CountryServerStub();
        stub.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Country server stub at " + stub.baseUrl() + "json");
    }
}
