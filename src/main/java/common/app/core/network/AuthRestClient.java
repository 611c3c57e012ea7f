package common.app.core.network;

import com.ralsator.android.models.domain.ResetPasswordDM;
import com.ralsator.android.models.server.AuthResponseSM;
import com.ralsator.android.models.server.MobileNumberOrEmailLoginResponseSM;

import common.framework.android.lib.api.callback.ApiCallback;
import common.framework.android.lib.api.callback.ApiResult;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Sign-in requests of the older screens: sign-in by phone number and the password-reset mail. The
 * app's code holds no service for these requests, so none reaches a server: a phone sign-in gets
 * no response, and the reset callback gets neither a model nor a response.
 */
@Singleton
public class AuthRestClient {

    @Inject
    public AuthRestClient() {
    }

    public MobileNumberOrEmailLoginResponseSM loginByPhone(String phoneNumber) {
        return loginByPhone(phoneNumber, false);
    }

    public MobileNumberOrEmailLoginResponseSM loginByPhone(String phoneNumber, boolean isResetPassword) {
        return null;
    }

    public void resetPassWord(String email, ApiCallback<ResetPasswordDM, AuthResponseSM> callback) {
        callback.onCompletion(new ApiResult<>(null, null));
    }
}
