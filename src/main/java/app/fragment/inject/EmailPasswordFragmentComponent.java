/*
 * Declares one inject method that takes an EmailPasswordFragment.
 */
package app.fragment.inject;

import com.ralsator.android.userframework.ui.EmailPasswordFragment;

public interface EmailPasswordFragmentComponent {
    void inject(EmailPasswordFragment emailPasswordFragment);
}
