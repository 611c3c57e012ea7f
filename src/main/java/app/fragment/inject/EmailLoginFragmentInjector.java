/*
 * Two static setters put an alert dialog manager and a ProgressiveProfile into an
 * EmailLoginFragment's fields, which must be public because the fragment is in another package.
 * Arguments, null included, are stored unchecked.
 */
package app.fragment.inject;

import com.ralsator.android.secommon.managers.IAlertDialogManager;
import com.ralsator.android.userframework.model.response.shortprofile.ProgressiveProfile;
import com.ralsator.android.userframework.ui.EmailLoginFragment;


public final class EmailLoginFragmentInjector {

    public static void setAlertDialogManager(EmailLoginFragment instance,
                                             IAlertDialogManager alertDialogManager) {
        instance.alertDialogManager = alertDialogManager;
    }

    public static void setProgressiveProfile(EmailLoginFragment instance,
                                             ProgressiveProfile progressiveProfile) {
        instance.progressiveProfile = progressiveProfile;
    }
}
