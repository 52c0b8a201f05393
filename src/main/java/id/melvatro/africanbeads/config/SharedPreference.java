/*
 * Persists a favorites list of Wallpaper objects as one JSON array string under the
 * WebList_Favorite key in the private PRODUCT_APP preferences. addFavorite and removeFavorite each
 * load the whole list with getFavorites, change it in memory, and write all of it back through
 * saveFavorites.
 */
package id.melvatro.africanbeads.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import id.melvatro.africanbeads.model.Wallpaper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharedPreference {

    public static final String PREFS_NAME = "PRODUCT_APP";
    public static final String FAVORITES = "WebList_Favorite";

    public SharedPreference() {
        super();
    }

    public void saveFavorites(Context context, List<Wallpaper> favorites) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();

        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(favorites);

        editor.putString(FAVORITES, jsonFavorites);

        // commit() writes synchronously before returning, so a getFavorites call right after sees
        // the new list.
        editor.commit();
    }

    public void addFavorite(Context context, Wallpaper wallpaper) {
        List<Wallpaper> favorites = getFavorites(context);
        // getFavorites returns null until something has been saved, so the first add starts from
        // an empty list.
        if (favorites == null)
            favorites = new ArrayList<Wallpaper>();
        // There is no duplicate check, so adding the same wallpaper twice stores two entries.
        favorites.add(wallpaper);
        saveFavorites(context, favorites);
    }

    public void removeFavorite(Context context, Wallpaper wallpaper) {
        ArrayList<Wallpaper> favorites = getFavorites(context);
        if (favorites != null) {
            // This removes only the first element for which equals() is true. With no match, the
            // list is written back unchanged.
            favorites.remove(wallpaper);
            saveFavorites(context, favorites);
        }
    }

    public ArrayList<Wallpaper> getFavorites(Context context) {
        SharedPreferences settings;
        ArrayList<Wallpaper> favorites;

        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);

        if (settings.contains(FAVORITES)) {
            String jsonFavorites = settings.getString(FAVORITES, null);
            Gson gson = new Gson();
            Wallpaper[] favoriteItems = gson.fromJson(jsonFavorites,
                    Wallpaper[].class);

            List<Wallpaper> wallpapers = Arrays.asList(favoriteItems);
            // Arrays.asList gives a fixed-size view, so it is copied into an ArrayList that add
            // and remove can change.
            favorites = new ArrayList<Wallpaper>(wallpapers);
        } else
            return null;

        return favorites;
    }
}
