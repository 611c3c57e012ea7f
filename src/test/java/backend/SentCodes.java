// Test helper (not a test): reads the one-time codes the backend stand-in has sent, as a user reads
// the text or email that carries one.
package backend;

import com.google.gson.JsonObject;

public final class SentCodes {

    private SentCodes() {
    }

    /** The live code sent to a phone ("phone:5551234567") or an address ("email:a@b.example"), or null. */
    public static String code(Backend backend, String key) {
        JsonObject entry = backend.store().codes.get(key);
        return entry == null ? null : entry.get("code").getAsString();
    }
}
