package app.fragment.inject;

import com.ralsator.android.userframework.model.response.shortprofile.ProgressiveProfile;
import com.ralsator.android.userframework.ui.EmailPasswordFragment;

import dagger.MembersInjector;

/**
 * Static setter for EmailPasswordFragment; assigns the field directly, and null is stored as-is.
 */
public final class EmailPasswordFragmentInjector implements MembersInjector<EmailPasswordFragment> {

    public static void setProgressiveProfile(EmailPasswordFragment instance,
                                             ProgressiveProfile progressiveProfile) {
        instance.progressiveProfile = progressiveProfile;
    }
}
