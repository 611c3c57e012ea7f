/*
 * Static setters place a ProgressiveProfile and a TokenManager into a LoginPhoneFragment; the
 * fields must be public because the fragment sits in another package. Values, null included, are
 * assigned with no checks.
 */
package app.fragment.inject;

import auth.TokenManager;

import com.ralsator.android.userframework.model.response.shortprofile.ProgressiveProfile;
import com.ralsator.android.userframework.ui.LoginPhoneFragment;


public final class LoginPhoneFragmentInjector {

    public static void setProgressiveProfile(LoginPhoneFragment instance,
                                             ProgressiveProfile progressiveProfile) {
        instance.progressiveProfile = progressiveProfile;
    }

    /**
     * This setter fills the tokenManager field.
     */
    public static void setTokenManager(LoginPhoneFragment instance,
                                        TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }
}
