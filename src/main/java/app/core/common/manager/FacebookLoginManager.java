package app.core.common.manager;

import android.content.Intent;

import com.facebook.AccessToken;
import com.ralsator.android.models.server.SocialOauthResponseSM;
import com.ralsator.android.models.view.AddAccountRequestVM;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Sign-in with Facebook. Facebook's login service is not part of this build, so no sign-in ever
 * completes: the user stays signed out, no access token or email is known, and a login attempt
 * ends without a response.
 */
@Singleton
public class FacebookLoginManager {

    private final AddAccountRequestVM addAccountRequest = new AddAccountRequestVM();
    private final List<String> loginScopes = new ArrayList<>();
    private String appId;

    @Inject
    public FacebookLoginManager() {
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setLoginScopes(List<String> scopes) {
        loginScopes.clear();
        if (scopes != null) {
            loginScopes.addAll(scopes);
        }
    }

    public boolean isLoggedIn() {
        return false;
    }

    public AccessToken getAccessToken() {
        return null;
    }

    public boolean wasEmailRetrieved() {
        return false;
    }

    /**
     * The account request filled from the Facebook profile; it stays empty without a sign-in.
     */
    public AddAccountRequestVM getAddAccountRequest() {
        return addAccountRequest;
    }

    /**
     * onSignedIn runs only after a completed sign-in, so never here.
     */
    public void login(Runnable onSignedIn) {
    }

    public void login(Consumer<SocialOauthResponseSM> callback) {
        callback.accept(null);
    }

    public void cancelLogin() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
