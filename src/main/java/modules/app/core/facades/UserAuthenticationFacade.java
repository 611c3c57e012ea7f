package modules.app.core.facades;

import com.ralsator.android.models.server.EmailNewAccountResponseSM;
import com.ralsator.android.models.server.MobileNumberOrEmailLoginResponseSM;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import common.app.core.network.AuthRestClient;
import core.data.remote.api.model.base.ApiError;

/**
 * The account calls of the older sign-in and sign-up screens. They went to the legacy account
 * service, which this app has no client for (as DataFacadeManager.signIn): a phone number goes to
 * the phone sign-in of AuthRestClient, the other calls get no response.
 */
@Singleton
public class UserAuthenticationFacade {

    private final AuthRestClient authRestClient;

    @Inject
    public UserAuthenticationFacade(AuthRestClient authRestClient) {
        this.authRestClient = authRestClient;
    }

    public MobileNumberOrEmailLoginResponseSM postEmailLogin(String email) {
        return null;
    }

    public MobileNumberOrEmailLoginResponseSM postMobileNumberLogin(String phoneNumber) {
        return authRestClient.loginByPhone(phoneNumber);
    }

    /** An email or a phone number; only a phone number has a client. */
    public MobileNumberOrEmailLoginResponseSM validateUserLogin(String mobileNumberOrEmail) {
        return mobileNumberOrEmailLogin(mobileNumberOrEmail, null);
    }

    public MobileNumberOrEmailLoginResponseSM mobileNumberOrEmailLogin(String mobileNumberOrEmail, String source) {
        if (mobileNumberOrEmail == null || mobileNumberOrEmail.contains("@")) {
            return null;
        }
        return authRestClient.loginByPhone(mobileNumberOrEmail);
    }

    public MobileNumberOrEmailLoginResponseSM lookupMobileNumberOrEmail(String mobileNumberOrEmail) {
        return mobileNumberOrEmailLogin(mobileNumberOrEmail, null);
    }

    public EmailNewAccountResponseSM postEmailNewAccount(String email) {
        return null;
    }

    public ApiError handleUserTermsAcceptance(HashMap<String, String> body) {
        return null;
    }

    public void getAppTermsAndConditions() {
    }

    public ApiError handleUserReferral(HashMap<String, String> promoCodes) {
        return null;
    }
}
