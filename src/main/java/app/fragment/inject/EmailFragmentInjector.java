/*
 * Offers a static setter that stores a ProgressiveProfile in a given EmailFragment's
 * progressiveProfile field, replacing any earlier value.
 */
package app.fragment.inject;

import com.ralsator.android.userframework.model.response.shortprofile.ProgressiveProfile;
import com.ralsator.android.userframework.ui.EmailFragment;


public final class EmailFragmentInjector {
  public static void setProgressiveProfile(EmailFragment instance,
      ProgressiveProfile progressiveProfile) {
    instance.progressiveProfile = progressiveProfile;
  }
}
