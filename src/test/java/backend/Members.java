// Test helper (not a test): a member signed in at the backend stand-in, as its sign-in answers one.
package backend;

import com.google.gson.JsonObject;

public final class Members {

    private Members() {
    }

    /** The access token of the member with this id, signed in through the app's client. */
    public static String signIn(Backend backend, String userId) {
        JsonObject sub = new JsonObject();
        sub.addProperty("digital_id", userId);
        return backend.store().tokens.issueUser("app", userId, sub, "user").access.value;
    }
}
