/*
 * Declares the single injection entry point that fills an EmailOTPVerificationFragment's
 * dependencies.
 */
package app.fragments;

import com.ralsator.android.userframework.view.fragments.EmailOTPVerificationFragment;

public interface EmailOtpVerificationComponent {
    void inject(EmailOTPVerificationFragment emailOTPVerificationFragment);
}
