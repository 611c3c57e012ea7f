/*
 * Assigns an IAlertDialogManager to a PasscodeFragment's alertDialogManager field from one static
 * method. The value is stored as given, null included.
 */
package app.detail.sheet;

import com.ralsator.android.secommon.managers.IAlertDialogManager;
import com.ralsator.android.secommon.view.fragments.PasscodeFragment;

import dagger.MembersInjector;

public final class PasscodeFragmentMembersInjector {

    public static void setAlertDialogManager(PasscodeFragment instance,
            IAlertDialogManager alertDialogManager) {
        instance.alertDialogManager = alertDialogManager;
    }

}
