/*
 * Builds a relative path for a search or a direct lookup, appends it to the base URL and fetches
 * it with HttpURLConnection, parsing a 200 reply with Gson into a Result. A non-200 status or an
 * I/O error gives a Result whose successful stays false and whose contentText holds the message.
 * Callers therefore check isSuccessful before reading images or url.
 */
package id.melvatro.africanbeads.async;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.function.Function;

/**
 * Client of the wallpaper search server: each call runs on its own thread and hands its Result to
 * the callback on the main thread.
 */
public class ZedgeImage {
    /**
     * Paths are appended with no separator, so it has to end in a slash, as Zedge.BASE_URL does.
     */
    private final String baseUrl;

    public ZedgeImage(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** A reply: the images of a search or the URL of an image, or the message of a failure. */
    public static class Result {
        boolean successful;
        List<Image> images;
        String url;
        String contentText;

        public boolean isSuccessful() {
            return successful;
        }

        public List<Image> getImages() {
            return images;
        }

        public String getUrl() {
            return url;
        }

        public String getContentText() {
            return contentText;
        }
    }

    /**
     * Uri.encode escapes the query, so "red beads" is sent as red%20beads.
     */
    public void search(String query, int page, Function<Result, Void> callback) {
        get("search?query=" + Uri.encode(query) + "&page=" + page, callback);
    }

    public void directUrl(String id, Function<Result, Void> callback) {
        get("direct/" + Uri.encode(id), callback);
    }

    private void get(String path, Function<Result, Void> callback) {
        new Thread(() -> {
            Result result;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    try (Reader reader = new InputStreamReader(connection.getInputStream())) {
                        // Gson fills images, url and contentText from JSON fields of the same
                        // names; successful is then set to true whatever the body says.
                        result = new Gson().fromJson(reader, Result.class);
                    }
                    result.successful = true;
                } else {
                    result = new Result();
                    result.contentText = "Server error " + connection.getResponseCode();
                }
            } catch (IOException e) {
                result = new Result();
                result.contentText = "Network error: " + e.getMessage();
            }
            // An effectively final copy, needed so the posted lambda can capture it.
            Result reply = result;
            new Handler(Looper.getMainLooper()).post(() -> callback.apply(reply));
        }).start();
    }
}
