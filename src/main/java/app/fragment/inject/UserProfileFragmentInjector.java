package app.fragment.inject;

import com.ralsator.android.secommon.managers.IAlertDialogManager;
import com.ralsator.android.userframework.ui.UserProfileFragment;

import dagger.MembersInjector;

public final class UserProfileFragmentInjector implements MembersInjector<UserProfileFragment> {

    /**
     * Assigns the field directly; a null argument leaves alertDialogManager null.
     */
    public static void setAlertDialogManager(UserProfileFragment instance,
                                             IAlertDialogManager alertDialogManager) {
        instance.alertDialogManager = alertDialogManager;
    }
}
