// Part of the backend stand-in (see Backend): issues access and refresh tokens and checks them on
// later calls. Tokens are JWTs (HS256, signed with a key made at start) so the app can read their
// claims; the server trusts only tokens it has issued and not yet seen expire or revoked.
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Tokens {

    static final long CLIENT_TOKEN_SECONDS = 24 * 3600;
    static final long USER_TOKEN_SECONDS = 3600;
    static final long REFRESH_TOKEN_SECONDS = 30L * 24 * 3600;

    /** One issued token: a client's (userId null) or a signed-in user's. */
    static final class Token {
        final String value;
        final String clientId;
        final String userId;
        final String scope;
        final JsonObject sub;
        final long expiresAt;

        Token(String value, String clientId, String userId, String scope, JsonObject sub, long expiresAt) {
            this.value = value;
            this.clientId = clientId;
            this.userId = userId;
            this.scope = scope;
            this.sub = sub;
            this.expiresAt = expiresAt;
        }

        boolean isUser() {
            return userId != null;
        }

        long expiresIn() {
            return Math.max(0, expiresAt - now());
        }
    }

    /** An access token with its refresh token, as a sign-in answers. */
    static final class Pair {
        final Token access;
        final Token refresh;

        Pair(Token access, Token refresh) {
            this.access = access;
            this.refresh = refresh;
        }
    }

    private final byte[] key = new byte[32];
    private final Map<String, Token> access = new ConcurrentHashMap<>();
    private final Map<String, Token> refresh = new ConcurrentHashMap<>();

    Tokens() {
        new SecureRandom().nextBytes(key);
    }

    Token issueClient(String clientId, String scope) {
        JsonObject sub = new JsonObject();
        sub.addProperty("client_id", clientId);
        Token token = make(sub, clientId, null, scope, CLIENT_TOKEN_SECONDS);
        access.put(token.value, token);
        return token;
    }

    /** Signs a user in: sub carries the user's claims (the app reads digital_id and loyalty_id). */
    Pair issueUser(String clientId, String userId, JsonObject sub, String scope) {
        Token accessToken = make(sub, clientId, userId, scope, USER_TOKEN_SECONDS);
        Token refreshToken = make(sub, clientId, userId, scope, REFRESH_TOKEN_SECONDS);
        access.put(accessToken.value, accessToken);
        refresh.put(refreshToken.value, refreshToken);
        return new Pair(accessToken, refreshToken);
    }

    /** The live token the call's Authorization header carries, or null. */
    Token check(Call call) {
        return live(access, call.bearer());
    }

    /** Like check, but only a signed-in user's token passes. */
    Token checkUser(Call call) {
        Token token = check(call);
        return token != null && token.isUser() ? token : null;
    }

    /** Trades a live refresh token for a new pair with the same claims; the old one is spent. */
    Pair refresh(String refreshToken) {
        Token old = live(refresh, refreshToken);
        if (old == null) return null;
        refresh.remove(old.value);
        return issueUser(old.clientId, old.userId, old.sub, old.scope);
    }

    /** The member's live token among an access and a refresh token (the access one first; neither is spent), or null. */
    Token liveUser(String accessToken, String refreshToken) {
        Token token = live(access, accessToken);
        if (token == null) token = live(refresh, refreshToken);
        return token != null && token.isUser() ? token : null;
    }

    /** Ends every token of one user (sign-out). */
    void revokeUser(String userId) {
        access.values().removeIf(t -> userId.equals(t.userId));
        refresh.values().removeIf(t -> userId.equals(t.userId));
    }

    private static Token live(Map<String, Token> tokens, String value) {
        if (value == null) return null;
        Token token = tokens.get(value);
        if (token == null) return null;
        if (token.expiresAt <= now()) {
            tokens.remove(value);
            return null;
        }
        return token;
    }

    private Token make(JsonObject sub, String clientId, String userId, String scope, long seconds) {
        long iat = now();
        JsonObject header = new JsonObject();
        header.addProperty("alg", "HS256");
        header.addProperty("typ", "JWT");
        JsonObject claims = new JsonObject();
        claims.add("sub", sub.deepCopy());
        claims.addProperty("client_id", clientId);
        if (scope != null) claims.addProperty("scope", scope);
        claims.addProperty("iat", iat);
        claims.addProperty("exp", iat + seconds);
        claims.addProperty("jti", UUID.randomUUID().toString());
        String unsigned = encode(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + encode(claims.toString().getBytes(StandardCharsets.UTF_8));
        return new Token(unsigned + "." + encode(sign(unsigned)), clientId, userId, scope, sub.deepCopy(), iat + seconds);
    }

    private byte[] sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
