/*
 * Declares one inject method that takes an EmailResetPasswordFragment.
 */
package app.fragment.inject;

import com.ralsator.android.userframework.ui.EmailResetPasswordFragment;

public interface EmailResetPasswordFragmentComponent {
    void inject(EmailResetPasswordFragment emailResetPasswordFragment);
}
