/*
 * Backs the one-time-code screen with two observable fields and two actions. sendOTP() asks
 * ProfileFacade for a code, sets otpRequested when the reply is a 204, and shows a toast either
 * way. verifyOTP() sends the current otpCode value and shows a toast for success on 202 or for
 * failure otherwise. Both callbacks reach the Activity through the Screen stored by onCreate(), so
 * onCreate() must run before either result arrives.
 */
package com.ralsator.android.models.view;

import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.Screen;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.server.AccountResponseSM;
import com.ralsator.android.utils.Logger;
import common.framework.android.lib.api.callback.ApiResult;
import base.shared.core.common.utils.ToastUtils;

public class OTPVerificationVM extends SvelBaseViewModel{
    /**
     * Read by verifyOTP(). If nothing has set it, get() returns null and that null is what is
     * sent.
     */
    public ObservableField<String> otpCode = new ObservableField<>();
    /**
     * Only set to true, after a 204 reply. Nothing in this class sets it back to false.
     */
    public ObservableBoolean otpRequested = new ObservableBoolean(false);

    ProfileFacade profileFacade;

    private Screen screen;

    public OTPVerificationVM() {
        // Asks the application component to inject this instance as part of construction, so
        // fields are filled even when the object is made with new.
        ApplicationComponent2.getComponent().inject(this);
    }

    @Override
    public void onCreate(Screen screen) {
        Logger.log("OTP Verification VM");
        // Saved for the response callbacks, which use screen.getActivity() to show toasts.
        this.screen = screen;
    }

    public void sendOTP(boolean forSignIn) {
        profileFacade.requestOtp((ApiResult<AccountDBModel, AccountResponseSM> response) -> {
            // Only an exact 204 counts as success. A missing response or any other code, such as
            // 200, takes the failure toast and leaves otpRequested unchanged.
            if(response.getResponse() != null && response.getResponse().getStatusCode() == 204) {
                otpRequested.set(true);
                ToastUtils.show(this.screen.getActivity(), "OTP Sent", Toast.LENGTH_SHORT, true);
            }else {
                ToastUtils.show(this.screen.getActivity(), "OTP NOT SENT!!", Toast.LENGTH_SHORT, false);
            }
        }, forSignIn);
    }

    public void verifyOTP() {
        // Passes null as the second argument; the callback treats only a 202 status as a
        // successful verification.
        profileFacade.verifyOtp(otpCode.get(), null, (ApiResult<AccountDBModel, AccountResponseSM> response) -> {
            if(response.getResponse() != null && response.getResponse().getStatusCode() == 202) {
                ToastUtils.show(this.screen.getActivity(), "OTP Verification Successful", Toast.LENGTH_SHORT, true);
            }else {
                ToastUtils.show(this.screen.getActivity(), "OTP Verification FAILED!!!!", Toast.LENGTH_SHORT, false);
            }
        });

    }

}
