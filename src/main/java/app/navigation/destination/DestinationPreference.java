/*
 * Holds a destination string read once from a JSON preferences object and writes the resolved
 * value back, so the object always carries a destination entry. The factory methods supply a fresh
 * preferences object when none is given. The destination is fixed after construction.
 */
package app.navigation.destination;

import com.google.gson.JsonObject;
import storage.JsonPreferences;

public final class DestinationPreference implements DestinationSource {

    public final String destination;

    public final JsonObject preferences;

    public DestinationPreference() {
        destination = "";
        preferences = JsonPreferences.create();
        preferences.put("destination", "");
    }

    public DestinationPreference(JsonObject preferences, String defaultDestination) {
        // A stored value wins over defaultDestination; either way the result is written back on
        // the next line.
        destination = preferences.getString("destination", defaultDestination);
        preferences.put("destination", destination);
        this.preferences = preferences;
    }

    public static DestinationSource create(JsonObject preferences, String defaultDestination) {
        if (preferences != null) {
            return new DestinationPreference(preferences, defaultDestination);
        } else {
            return new DestinationPreference(JsonPreferences.create(), defaultDestination);
        }
    }

    public static DestinationSource createDefault() {
        return new DestinationPreference();
    }

    @Override
    public String getDestination() {
        return destination;
    }

}
