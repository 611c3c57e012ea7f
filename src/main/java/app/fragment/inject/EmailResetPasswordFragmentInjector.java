package app.fragment.inject;

import com.ralsator.android.secommon.managers.IAlertDialogManager;
import com.ralsator.android.userframework.ui.EmailResetPasswordFragment;

import dagger.MembersInjector;

/**
 * Static setter for EmailResetPasswordFragment; assigns the field directly, and null is stored
 * as-is.
 */
public final class EmailResetPasswordFragmentInjector implements MembersInjector<EmailResetPasswordFragment> {

    public static void setAlertDialogManager(EmailResetPasswordFragment instance,
                                             IAlertDialogManager alertDialogManager) {
        instance.alertDialogManager = alertDialogManager;
    }
}
