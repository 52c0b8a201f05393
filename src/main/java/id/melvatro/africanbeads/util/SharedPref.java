package id.melvatro.africanbeads.util;

import android.content.Context;
import android.content.SharedPreferences;

/** String preferences of the other version's home screen. */
public class SharedPref {
    private final SharedPreferences preferences;

    public SharedPref(Context context) {
        // This is a private preferences file named "home".
        preferences = context.getSharedPreferences("home", Context.MODE_PRIVATE);
    }

    /** The stored value, or "" when the key was never set. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void setString(String key, String value) {
        // apply saves in the background; reads through these preferences see the value at once.
        preferences.edit().putString(key, value).apply();
    }
}
