/*
 * One static setter stores an IAlertDialogManager, unchecked, in the public alertDialogManager
 * field of an EmailResetPasswordFragment.
 */
package app.fragment.inject;

import com.ralsator.android.secommon.managers.IAlertDialogManager;
import com.ralsator.android.userframework.ui.EmailResetPasswordFragment;


public final class EmailResetPasswordFragmentInjector {

    public static void setAlertDialogManager(EmailResetPasswordFragment instance,
                                             IAlertDialogManager alertDialogManager) {
        instance.alertDialogManager = alertDialogManager;
    }
}
