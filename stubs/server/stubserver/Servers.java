// Stands in for the servers the app talks to: its backend, Tenor v2 and the Telegram Bot API.
// Starts the three replacements on free loopback ports and points the app's base-URL settings at them.
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Servers {
    static final Gson GSON = new Gson();
    static final Path DATA = Paths.get(System.getProperty("stickerpack.stubdata", "stubs/server/data"));

    /** Starts the three servers once per JVM and sets stickerpack.backend/tenor/telegram.url. */
    public static synchronized void start() {
        androidCallbacks();
        if (System.getProperty("stubserver.started") != null) return;
        System.setProperty("stickerpack.backend.url", serve(new BackendServer()) + "/");
        System.setProperty("stickerpack.tenor.url", serve(new TenorServer()) + "/v2/");
        System.setProperty("stickerpack.telegram.url", serve(new TelegramServer()) + "/");
        System.setProperty("stubserver.started", "true");
    }

    // Retrofit picks its platform once, from java.vm.name: as "Dalvik" it delivers callbacks on the
    // main looper, as the app expects on a device. Robolectric loads Retrofit once per sandbox.
    private static void androidCallbacks() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, Servers.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    private static String serve(HttpHandler handler) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", handler);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stubserver");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            return "http://127.0.0.1:" + server.getAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static void json(HttpExchange ex, int code, Object answer) throws IOException {
        send(ex, code, "application/json", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** Query and url-encoded form parameters, decoded. */
    static Map<String, String> params(String s) {
        Map<String, String> map = new HashMap<>();
        if (s == null) return map;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) map.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
        }
        return map;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        String name, filename;
        byte[] data;

        String text() {
            String s = new String(data, StandardCharsets.UTF_8);
            return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? GSON.fromJson(s, String.class) : s;
        }
    }

    static List<Part> multipart(HttpExchange ex, byte[] body) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] sep = ("\r\n--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] all = new byte[body.length + 2];
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(body, 0, all, 2, body.length);
        List<Part> parts = new ArrayList<>();
        int at = indexOf(all, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2, next = indexOf(all, sep, start);
            if (next < 0) break;
            String block = new String(all, start, next - start, StandardCharsets.ISO_8859_1);
            int head = block.indexOf("\r\n\r\n");
            Part part = new Part();
            part.name = attribute(block.substring(0, head), "name");
            part.filename = attribute(block.substring(0, head), "filename");
            part.data = java.util.Arrays.copyOfRange(all, start + head + 4, next);
            parts.add(part);
            at = next;
        }
        return parts;
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = from; i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (in[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }
}
