// Test helper (not a test): the deals and home feed tiles the backend stand-in serves, read as its database would be.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Content {

    private Content() {
    }

    /** The deal of this id (rewards.json's "deals"), as the stand-in serves it from then on, or null. */
    public static JsonObject deal(Backend backend, String id) {
        return byId(backend.store().rewards.getAsJsonArray("deals"), id);
    }

    /** The home feed tile of this id (dashboard.json's "home_feed"), as the stand-in serves it from then on, or null. */
    public static JsonObject homeTile(Backend backend, String id) {
        return byId(backend.store().dashboard.getAsJsonArray("home_feed"), id);
    }

    private static JsonObject byId(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (id.equals(item.getAsJsonObject().get("id").getAsString())) return item.getAsJsonObject();
        }
        return null;
    }
}
