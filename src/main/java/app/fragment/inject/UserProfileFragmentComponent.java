/*
 * Declares one method that takes a UserProfileFragment to inject.
 */
package app.fragment.inject;

import com.ralsator.android.userframework.ui.UserProfileFragment;

public interface UserProfileFragmentComponent {
  void injectUserProfileFragment(UserProfileFragment userProfileFragment);
}
