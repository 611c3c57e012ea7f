package app.common.core.base.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's small key/value store: flags, counters and little models kept across launches.
 * Every value is saved as JSON, so a value put under one method can be read back under another
 * (put(key, true) and getBoolean(key) agree). A missing key reads as null (false for getBoolean).
 */
@Singleton
public class Prefs {

    private static final String FILE_NAME = "app_prefs";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    @Inject
    public Prefs(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public <T> T get(String key, TypeToken<T> type) {
        String json = preferences.getString(key, null);
        if (json == null) return null;
        try {
            return gson.fromJson(json, type.getType());
        } catch (RuntimeException e) {
            // A value saved under another type cannot be read as this one.
            return null;
        }
    }

    public <T> void put(String key, T value) {
        if (value == null) {
            remove(key);
            return;
        }
        preferences.edit().putString(key, gson.toJson(value)).apply();
    }

    public <T> T getObject(String key, TypeToken<T> type) {
        return get(key, type);
    }

    public <T> void putObject(String key, T value) {
        put(key, value);
    }

    public String getString(String key, TypeToken<String> type) {
        return get(key, type);
    }

    public boolean getBoolean(String key) {
        Boolean value = get(key, TypeToken.get(Boolean.class));
        return value != null && value;
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public boolean containsKey(String key) {
        return contains(key);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
