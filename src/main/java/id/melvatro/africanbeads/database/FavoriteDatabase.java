/*
 * Opens favorite.db at schema version 1 and creates the favorite table on first open; getDb makes
 * a new helper on each call, and get wraps it in a FavoriteDao.
 */
package id.melvatro.africanbeads.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The SQLite database of the favourites. */
public class FavoriteDatabase extends SQLiteOpenHelper {
    private FavoriteDatabase(Context context) {
        super(context, "favorite.db", null, 1);
    }

    public static FavoriteDatabase getDb(Context context) {
        return new FavoriteDatabase(context);
    }

    public FavoriteDao get() {
        return new FavoriteDao(this);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // Making id the primary key is what lets insertFavorite replace on conflict.
        database.execSQL("CREATE TABLE favorite (id TEXT PRIMARY KEY, url TEXT, title TEXT, licensed INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
