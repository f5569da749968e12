// Stands in for the Telegram Bot API calls the app makes (getStickerSet, getFile, file download,
// sendDocument) over the sticker sets in data/telegram/<set name>/ (one sticker file each).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class TelegramServer implements HttpHandler {
    /**
     * The bot token in the path is never checked, so any token works here, while the real Bot API
     * answers 401 Unauthorized for an invalid one.
     */
    private static final Pattern CALL = Pattern.compile("/(file/)?bot([^/]+)/(.+)");
    private final Map<String, byte[]> files = new HashMap<>(); // file_id (= file_path) -> bytes
    private int documents;

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Matcher m = CALL.matcher(ex.getRequestURI().getPath());
        if (!m.matches()) {
            Servers.send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        Map<String, String> p = Servers.params(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        synchronized (this) {
            if (m.group(1) != null) {
                byte[] file = file(m.group(3));
                if (file == null) Servers.send(ex, 404, "text/plain", new byte[0]);
                else Servers.send(ex, 200, "application/octet-stream", file);
                return;
            }
            Object result = null;
            if (m.group(3).equals("getStickerSet")) {
                File[] stickers = Servers.DATA.resolve("telegram").resolve(new File(p.getOrDefault("name", "-")).getName()).toFile().listFiles();
                if (stickers != null && stickers.length > 0) {
                    Arrays.sort(stickers);
                    List<Object> list = new ArrayList<>();
                    for (File f : stickers) {
                        String id = "stickers/" + p.get("name") + "/" + f.getName();
                        // Every sticker gets a fixed 512 by 512 size and a file_unique_id equal to
                        // its file_id, unlike the real API, which reports each file's own
                        // dimensions and a separate unique id.
                        list.add(Map.of("file_id", id, "file_unique_id", id, "width", 512, "height", 512, "is_animated", f.getName().endsWith(".tgs"), "is_video", f.getName().endsWith(".webm")));
                    }
                    result = Map.of("name", p.get("name"), "title", p.get("name").replaceAll("([a-z])([A-Z])", "$1 $2"), "sticker_type", "regular",
                            "is_animated", stickers[0].getName().endsWith(".tgs"), "is_video", stickers[0].getName().endsWith(".webm"), "stickers", list);
                }
            } else if (m.group(3).equals("getFile")) {
                String id = p.getOrDefault("file_id", "");
                byte[] file = file(id);
                if (file != null) result = Map.of("file_id", id, "file_unique_id", id, "file_size", file.length, "file_path", id);
            } else if (m.group(3).equals("sendDocument") && String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("multipart/")) {
                Map<String, Servers.Part> parts = new LinkedHashMap<>();
                for (Servers.Part part : Servers.multipart(ex, body)) parts.put(part.filename != null ? "document" : part.name, part);
                if (parts.containsKey("document") && parts.containsKey("chat_id")) {
                    String id = "documents/" + (++documents) + "_" + parts.get("document").filename;
                    files.put(id, parts.get("document").data);
                    result = Map.of("message_id", documents, "chat", Map.of("id", parts.get("chat_id").text()),
                            "document", Map.of("file_id", id, "file_name", parts.get("document").filename, "file_size", parts.get("document").data.length));
                }
            }
            if (result != null) Servers.json(ex, 200, Map.of("ok", true, "result", result));
            else Servers.json(ex, 400, Map.of("ok", false, "error_code", 400, "description", "Bad Request: " + m.group(3) + " failed"));
        }
    }

    /** A sent document, or a sticker file of data/telegram by its path "stickers/<set>/<file>". */
    private byte[] file(String id) throws IOException {
        if (files.containsKey(id)) return files.get(id);
        String[] path = id.split("/");
        File f = path.length == 3 && path[0].equals("stickers") ? Servers.DATA.resolve("telegram").resolve(new File(path[1]).getName()).resolve(new File(path[2]).getName()).toFile() : null;
        return f != null && f.isFile() ? Files.readAllBytes(f.toPath()) : null;
    }
}
