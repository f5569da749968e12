// Stands in for Tenor v2 (search, categories) over the GIF files in data/tenor, served under /media/.
// A file named "<category>-<words>.gif" is found by any word of its name; a "<name>.mp4" beside it is its tinymp4.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TenorServer implements HttpHandler {
    private final File[] gifs = Servers.DATA.resolve("tenor").toFile().listFiles((dir, name) -> name.endsWith(".gif"));

    TenorServer() {
        Arrays.sort(gifs);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = Servers.params(ex.getRequestURI().getRawQuery());
        String media = "http://" + ex.getRequestHeaders().getFirst("Host") + "/media/";
        Map<String, Object> answer = new LinkedHashMap<>();
        if (path.startsWith("/media/")) {
            File gif = Servers.DATA.resolve("tenor").resolve(new File(path).getName()).toFile();
            if (gif.isFile()) Servers.send(ex, 200, path.endsWith(".mp4") ? "video/mp4" : "image/gif", Files.readAllBytes(gif.toPath()));
            else Servers.send(ex, 404, "text/plain", new byte[0]);
            return;
        } else if (p.get("key") == null || p.get("key").isEmpty()) {
            Servers.json(ex, 400, Map.of("error", Map.of("code", 400, "message", "API key not valid")));
            return;
        } else if (path.equals("/v2/search")) {
            String q = p.getOrDefault("q", "").toLowerCase();
            int limit = Integer.parseInt(p.getOrDefault("limit", "20"));
            List<Object> results = new ArrayList<>();
            for (File gif : gifs) {
                String name = gif.getName().replace(".gif", "");
                if (results.size() < limit && Arrays.stream(q.split("\\s+")).allMatch(w -> name.contains(w))) {
                    byte[] bytes = Files.readAllBytes(gif.toPath());
                    Map<String, Object> format = Map.of("url", media + gif.getName(), "duration", 0, "preview", media + gif.getName(),
                            "dims", List.of((bytes[6] & 255) | (bytes[7] & 255) << 8, (bytes[8] & 255) | (bytes[9] & 255) << 8), "size", bytes.length);
                    Map<String, Object> formats = new LinkedHashMap<>(Map.of("gif", format, "nanogif", format));
                    if (new File(gif.getParent(), name + ".mp4").isFile()) formats.put("tinymp4", Map.of("url", media + name + ".mp4", "preview", media + gif.getName()));
                    results.add(Map.of("id", name, "title", name.replace('-', ' '), "media_formats", formats));
                }
            }
            answer.put("results", results);
            // next is always empty, so every search ends after one page, while real Tenor returns
            // a position token for fetching the following page.
            answer.put("next", "");
        } else if (path.equals("/v2/categories")) {
            Map<String, Object> tags = new LinkedHashMap<>();
            for (File gif : gifs) {
                String term = gif.getName().split("-")[0];
                tags.putIfAbsent(term, Map.of("searchterm", term, "path", "/v2/search?q=" + term, "image", media + gif.getName(), "name", "#" + term));
            }
            answer.put("locale", "en");
            answer.put("tags", new ArrayList<>(tags.values()));
        } else {
            Servers.send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        Servers.json(ex, 200, answer);
    }
}
