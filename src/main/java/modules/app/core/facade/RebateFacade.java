package modules.app.core.facade;

import core.data.remote.api.model.base.ApiError;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The rebate calls of the older screens: the PayPal verification of the member's name and e-mail
 * for rebates. The app's code names no service for it (no path takes a RebateVerifyRequestSM), so
 * the request reaches no server and the callback gets no status, which the form shows as not
 * verified.
 */
@Singleton
public class RebateFacade {

    @Inject
    public RebateFacade() {
    }

    public void verifyPaypal(Map<String, String> fields, VerifyCallback callback) {
        callback.onCompletion(null);
    }

    /** Receives the verification's status; null when there is no answer. */
    public interface VerifyCallback {
        void onCompletion(RebateStatus status);
    }

    /** The verification's answer: its error fields say whether it succeeded. */
    public interface RebateStatus {
        ApiError getApiError();
    }
}
