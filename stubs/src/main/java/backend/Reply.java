// Part of the backend stand-in (see Backend): a status code and a JSON body.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

final class Reply {

    private static final Gson GSON = new Gson();

    final int status;
    final String body;

    private Reply(int status, String body) {
        this.status = status;
        this.body = body;
    }

    static Reply json(int status, Object body) {
        return new Reply(status, GSON.toJson(body));
    }

    static Reply ok(Object body) {
        return json(200, body);
    }

    static Reply noContent() {
        return new Reply(204, "");
    }

    /** The error shape the app's ErrorResponse reads (error, message, statusCode). */
    static Reply error(int status, String error, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("message", message);
        body.addProperty("statusCode", status);
        return json(status, body);
    }

    static Reply unauthorized() {
        return error(401, "invalid_token", "Missing, unknown or expired access token");
    }
}
