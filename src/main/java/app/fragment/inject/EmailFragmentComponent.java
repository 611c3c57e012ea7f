/*
 * Declares one method that EmailFragmentBase.inject calls with the fragment.
 */
package app.fragment.inject;

import com.ralsator.android.userframework.ui.EmailFragment;

public interface EmailFragmentComponent {
  void injectEmailFragment(EmailFragment loginFragment);
}
