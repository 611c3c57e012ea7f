// Test helper (not a test): the devices the backend stand-in holds, read as its database would be.
package backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public final class Devices {

    private Devices() {
    }

    /** Every registered device (id, push token, location flag, user). */
    public static List<JsonObject> all(Backend backend) {
        return new ArrayList<>(backend.store().devices.values());
    }
}
