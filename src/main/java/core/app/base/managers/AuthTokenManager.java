package core.app.base.managers;

import auth.TokenManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The sign-in tokens for the older screens, read from the store the sign-in flow writes
 * (TokenManager): the user's authorization, the app's own client token and the refresh token.
 */
@Singleton
public class AuthTokenManager {

    private final TokenManager tokenManager;

    @Inject
    public AuthTokenManager(TokenManager tokenManager) {
        this.tokenManager = tokenManager;
    }

    /**
     * The signed-in user's authorization ("Bearer ..."), or the client token before sign-in.
     */
    public String getAuthToken() {
        return tokenManager.getAuthorization();
    }

    /**
     * The app's own client token ("Bearer ...").
     */
    public String getSecAuthToken() {
        return tokenManager.getClientToken();
    }

    public String getRefreshToken() {
        return tokenManager.getRefreshToken();
    }
}
