/*
 * Adds JSON routes over images.json, which is read once at construction: search matches titles
 * case-insensitively and returns one page with imageUrl added; direct/ID gives the file URL or
 * 404; other paths serve files.
 */
package id.melvatro.africanbeads.stubs;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the wallpaper search server: the images listed in stubs/zedge/images.json (id,
 * title, licensed, file). GET search?query=q&page=p answers {"images": [...]}, PAGE_SIZE images of
 * those whose title holds q; GET direct/ID answers {"url": ...}; the image files are served as files.
 */
public class ZedgeServer extends FileServer {
    public static final int PAGE_SIZE = 4;
    private final List<Map<String, Object>> images;

    public ZedgeServer(File dir, int port) throws IOException {
        super(dir, port);
        images = new Gson().fromJson(new String(Files.readAllBytes(new File(dir, "images.json").toPath()), StandardCharsets.UTF_8),
                new TypeToken<List<Map<String, Object>>>() {}.getType());
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, Object> reply = new HashMap<>();
        if (path.equals("/search")) {
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", "UTF-8"));
            }
            String keyword = query.get("query").toLowerCase();
            int page = Integer.parseInt(query.get("page"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> image : images) {
                if (((String) image.get("title")).toLowerCase().contains(keyword)) {
                    Map<String, Object> result = new HashMap<>(image);
                    result.put("imageUrl", url("images/" + image.get("file")));
                    found.add(result);
                }
            }
            // Page 3 of 6 matches gives from = min(6, 8) = 6, so the reply is an empty page, not
            // an error.
            int from = Math.min(found.size(), (page - 1) * PAGE_SIZE);
            reply.put("images", found.subList(from, Math.min(found.size(), from + PAGE_SIZE)));
        } else if (path.startsWith("/direct/")) {
            for (Map<String, Object> image : images) {
                if (image.get("id").equals(path.substring("/direct/".length()))) {
                    reply.put("url", url("images/" + image.get("file")));
                }
            }
            if (reply.isEmpty()) {
                send(exchange, 404, "no such image".getBytes());
                return;
            }
        } else {
            super.handle(exchange);
            return;
        }
        send(exchange, 200, new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
    }
}
