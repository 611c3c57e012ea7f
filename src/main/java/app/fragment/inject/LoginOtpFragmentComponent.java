/*
 * Declares one method that LoginOtpFragmentBase.inject calls with the fragment.
 */
package app.fragment.inject;

import com.ralsator.android.userframework.ui.LoginOtpFragment;

public interface LoginOtpFragmentComponent {
  void injectLoginOtpFragment(LoginOtpFragment loginOtpFragment);
}
