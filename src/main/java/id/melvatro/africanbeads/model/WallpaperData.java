/*
 * Parses the wallpaper.json asset once into a process-wide cached object and filters its wallpaper
 * list by category name.
 */
package id.melvatro.africanbeads.model;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * The categories and wallpapers of the asset wallpaper.json, read with Gson; its keys are the
 * fields of Category and Wallpaper.
 */
public class WallpaperData {

    public List<Category> categories;
    public List<Wallpaper> wallpapers;

    private static WallpaperData data;

    /**
     * The asset is loaded lazily on the first call, and the same instance is returned after that,
     * whatever Context is passed. A failed read surfaces as IllegalStateException, so the app
     * stops instead of running with no data.
     */
    public static WallpaperData get(Context context) {
        if (data == null) {
            try (Reader reader = new InputStreamReader(context.getAssets().open("wallpaper.json"))) {
                data = new Gson().fromJson(reader, WallpaperData.class);
            } catch (IOException e) {
                throw new IllegalStateException("wallpaper.json missing", e);
            }
        }
        return data;
    }

    public List<Wallpaper> byCategory(String name_cat) {
        List<Wallpaper> list = new ArrayList<>();
        for (Wallpaper wallpaper : wallpapers) {
            // Matching is exact and case-sensitive. The result keeps the file's order, and no
            // match gives an empty list.
            if (wallpaper.getCat_name().equals(name_cat)) {
                list.add(wallpaper);
            }
        }
        return list;
    }
}
