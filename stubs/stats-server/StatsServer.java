/*
 * Stand-in for the app maker's install-stats server, which can't be had: a plain JDK program serving
 * RefStatSender's two reports over HTTPS on this machine. Each request is printed as one line with its
 * parameters and appended to the record file; /api/stats and /api/referrer answer {"status":"ok"} to a
 * report that carries a uuid and {"status":"error"} otherwise; any other path is 404.
 *
 * Usage: java StatsServer.java KEYSTORE PASSWORD RECORD_FILE   (start.sh makes the keystore and runs this)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StatsServer {

    public static void main(String[] args) throws Exception {
        char[] password = args[1].toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[0])) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        Path record = Paths.get(args[2]);

        // The app's URLs carry no port, so the server takes HTTPS's own.
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> answer(exchange, record));
        server.start();
        System.out.println("Stats server listening on https://localhost:443");
    }

    private static void answer(HttpExchange exchange, Path record) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
        String line = exchange.getRequestMethod() + " " + path + " " + params;
        System.out.println(line);
        synchronized (StatsServer.class) {
            Files.write(record, List.of(line), StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }

        int code;
        String body;
        if (!path.equals("/api/stats") && !path.equals("/api/referrer")) {
            code = 404;
            body = "{\"status\":\"not found\"}";
        } else if (params.getOrDefault("uuid", "").isEmpty()) {
            code = 400;
            body = "{\"status\":\"error\",\"message\":\"no uuid\"}";
        } else {
            code = 200;
            body = "{\"status\":\"ok\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
