/*
 * Declares the single injection entry point that fills a PhoneOTPVerificationFragment's
 * dependencies.
 */
package app.fragments;

import com.ralsator.android.userframework.view.fragments.PhoneOTPVerificationFragment;

public interface PhoneOtpVerificationComponent {
    void inject(PhoneOTPVerificationFragment phoneOTPVerificationFragment);
}
