package configserver;

import app.core.ui.support.EndpointMiddle;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's config server (the maker's, not to be had). POST /config with the form
 * field id = the app's package answers the hex of config.json, padded with spaces to whole blocks
 * and encrypted with AES/CBC/NoPadding under the key and IV of LauncherScreen.decryptHex; another
 * id gets 404. GET /files/NAME serves the sample files beside config.json, which names them under
 * "{base}", this server's own address.
 * Run from the project root: java -cp target/classes configserver.ConfigServer [port]
 */
public final class ConfigServer {
    static final String APP_ID = "little.nightmares.lucy";
    static final Path DIR = Paths.get("stubs", "configserver");

    private ConfigServer() {
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args.length > 0 ? args[0] : EndpointMiddle.part));
        System.out.println("config server stand-in on http://localhost:" + server.getAddress().getPort());
    }

    /** Starts the server on this port of the loopback address, 0 for any free one. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://localhost:" + server.getAddress().getPort();
        server.createContext("/config", exchange -> {
            String id = null;
            for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                if (field.startsWith("id=")) {
                    id = URLDecoder.decode(field.substring(3), StandardCharsets.UTF_8);
                }
            }
            if (!"POST".equals(exchange.getRequestMethod()) || !APP_ID.equals(id)) {
                send(exchange, 404, ("unknown app: " + id).getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, encryptHex(Files.readString(DIR.resolve("config.json")).replace("{base}", base))
                    .getBytes(StandardCharsets.US_ASCII));
        });
        server.createContext("/files/", exchange -> {
            Path file = DIR.resolve(exchange.getRequestURI().getPath().substring("/files/".length()));
            if (Files.isRegularFile(file)) {
                send(exchange, 200, Files.readAllBytes(file));
            } else {
                send(exchange, 404, new byte[0]);
            }
        });
        server.start();
        return server;
    }

    /** The config answer: hex of the text, padded with spaces to whole 16-byte blocks, encrypted. */
    public static String encryptHex(String text) {
        byte[] plain = text.getBytes(StandardCharsets.UTF_8);
        byte[] padded = Arrays.copyOf(plain, (plain.length + 15) / 16 * 16);
        Arrays.fill(padded, plain.length, padded.length, (byte) ' ');
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("AES_KEY_PLACEHLD".getBytes(), "AES"),
                    new IvParameterSpec("AES_IV_PLACEHOLD".getBytes()));
            return HexFormat.of().formatHex(cipher.doFinal(padded));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
