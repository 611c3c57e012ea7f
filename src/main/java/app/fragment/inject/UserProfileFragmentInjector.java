/*
 * One static setter writes an IAlertDialogManager, unchecked, to a UserProfileFragment's public
 * alertDialogManager field.
 */
package app.fragment.inject;

import com.ralsator.android.secommon.managers.IAlertDialogManager;
import com.ralsator.android.userframework.ui.UserProfileFragment;


public final class UserProfileFragmentInjector {

    public static void setAlertDialogManager(UserProfileFragment instance,
                                             IAlertDialogManager alertDialogManager) {
        instance.alertDialogManager = alertDialogManager;
    }
}
