// Part of the backend stand-in (see Backend): stands in for the sign-in server's token paths
// (the app's UserFrameworkServices.clientLogin and RefreshTokenApi.refresh).
package backend;

import com.google.gson.JsonObject;

final class AuthArea {

    /** GrantTypes.CLIENT_CREDENTIAL in the app. */
    static final String GRANT_CLIENT_CREDENTIAL = "client_credential";

    private final Store store;

    AuthArea(Store store) {
        this.store = store;
    }

    void routes(Router router) {
        router.add("POST", "auth/token/", this::token);
        router.add("POST", "auth/jwt/refresh", this::refresh);
    }

    /** The token path: a registered client's id and secret with grant_type client_credential. */
    private Reply token(Call call) {
        String grantType = call.string("grant_type");
        if (!GRANT_CLIENT_CREDENTIAL.equals(grantType)) {
            return Reply.error(400, "unsupported_grant_type", "Unsupported grant_type: " + grantType);
        }
        String clientId = call.string("client_id");
        String secret = clientId == null ? null : store.clients.get(clientId);
        if (secret == null || !secret.equals(call.string("client_secret"))) {
            return Reply.error(401, "invalid_client", "Unknown client or wrong client secret");
        }
        Tokens.Token token = store.tokens.issueClient(clientId, call.string("scope"));
        return Reply.ok(tokenBody(token, null));
    }

    private Reply refresh(Call call) {
        Tokens.Pair pair = store.tokens.refresh(call.string("refresh_token"));
        if (pair == null) {
            return Reply.error(401, "invalid_grant", "Unknown, spent or expired refresh token");
        }
        return Reply.ok(tokenBody(pair.access, pair.refresh));
    }

    static JsonObject tokenBody(Tokens.Token access, Tokens.Token refresh) {
        JsonObject body = new JsonObject();
        body.addProperty("access_token", access.value);
        body.addProperty("token_type", "Bearer");
        body.addProperty("expires_in", access.expiresIn());
        if (access.scope != null) body.addProperty("scope", access.scope);
        if (refresh != null) body.addProperty("refresh_token", refresh.value);
        return body;
    }
}
