/*
 * Declares one inject method that takes a LoginPhoneFragment.
 */
package app.fragment.inject;

import com.ralsator.android.userframework.ui.LoginPhoneFragment;

public interface LoginPhoneFragmentComponent {
    void inject(LoginPhoneFragment loginPhoneFragment);
}
