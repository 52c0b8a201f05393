/*
 * Looks up, upserts and deletes rows of the favorite table by id, opening the database through the
 * helper on each call.
 */
package id.melvatro.africanbeads.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import id.melvatro.africanbeads.async.Image;

/** The favourite wallpapers of the other version's detail screen, in SQLite. */
public class FavoriteDao {
    private final SQLiteOpenHelper helper;

    /**
     * Package-private: instances come from FavoriteDatabase.get().
     */
    FavoriteDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /** The favourite with this id, or null. */
    public Image getfav(String id) {
        // The column order here fixes the indexes read below: 0 id, 1 url, 2 title, 3 licensed.
        try (Cursor cursor = helper.getReadableDatabase().query("favorite", new String[]{"id", "url", "title", "licensed"},
                "id = ?", new String[]{id}, null, null, null)) {
            if (!cursor.moveToFirst()) return null;
            // licensed is stored as an integer; any nonzero value reads as true.
            return new Image(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3) != 0);
        }
    }

    public void insertFavorite(String id, String url, boolean licensed, String title) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("url", url);
        values.put("licensed", licensed);
        values.put("title", title);
        // Because id is the primary key, inserting an existing id replaces that row instead of
        // failing.
        helper.getWritableDatabase().insertWithOnConflict("favorite", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteFavorite(String id) {
        helper.getWritableDatabase().delete("favorite", "id = ?", new String[]{id});
    }
}
