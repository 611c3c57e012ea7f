/*
 * One static setter stores a ProgressiveProfile, null included, in an EmailPasswordFragment's
 * public field and does nothing else.
 */
package app.fragment.inject;

import com.ralsator.android.userframework.model.response.shortprofile.ProgressiveProfile;
import com.ralsator.android.userframework.ui.EmailPasswordFragment;


public final class EmailPasswordFragmentInjector {

    public static void setProgressiveProfile(EmailPasswordFragment instance,
                                             ProgressiveProfile progressiveProfile) {
        instance.progressiveProfile = progressiveProfile;
    }
}
