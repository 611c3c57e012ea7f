/*
 * Declares one inject method that takes an EmailLoginFragment.
 */
package app.fragment.inject;

import com.ralsator.android.userframework.ui.EmailLoginFragment;

public interface EmailLoginFragmentComponent {
    void inject(EmailLoginFragment emailLoginFragment);
}
