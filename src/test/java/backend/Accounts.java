// Test helper (not a test): the accounts the backend stand-in holds, read as its database would be.
package backend;

import com.google.gson.JsonObject;

public final class Accounts {

    private Accounts() {
    }

    /** The account registered for a mobile number (digits only), or null. */
    public static JsonObject byMobile(Backend backend, String mobile) {
        return UserArea.byMobile(backend.store(), mobile);
    }

    /**
     * Gives the account of a mobile number a password, as the sign-in service's page does from the
     * link its reset email carries (no screen of the app sets a password).
     */
    public static void setPassword(Backend backend, String mobile, String password) {
        byMobile(backend, mobile).addProperty("password", password);
    }
}
