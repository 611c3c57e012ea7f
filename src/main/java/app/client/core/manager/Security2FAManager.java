package app.client.core.manager;

import android.app.Activity;
import android.text.Editable;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.core.utils.legacy.Security2FAUtil;
import com.ralsator.android.dashboard.ui.DashboardFragment;
import com.ralsator.android.databinding.PasscodeVerificaionScreenBinding;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.navigation.NavigationRequest;

import app.client.core.constant.LaunchType;
import core.mobile.app.type.NavigationFlag;
import shared.app.core.managers.UserLogoutManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs the two-factor (passcode) check. When the app starts with a passcode set up, the dashboard
 * opens with the check pending and asks for the passcode before it can be used; the check is
 * complete once the passcode is entered correctly. Forgetting the passcode signs the user out.
 */
@Singleton
public class Security2FAManager {

    public final Security2FAUtil passcodeSettings;

    private final NavigationManager navigationManager;
    private final UserLogoutManager userLogoutManager;
    private final Observer<Security2FAUtil.Result> resultObserver = result -> {
        if (result == Security2FAUtil.Result.VERIFIED) {
            complete = true;
        }
    };
    private boolean complete = true;

    @Inject
    public Security2FAManager(Security2FAUtil passcodeSettings, NavigationManager navigationManager,
                              UserLogoutManager userLogoutManager) {
        this.passcodeSettings = passcodeSettings;
        this.navigationManager = navigationManager;
        this.userLogoutManager = userLogoutManager;
    }

    /**
     * Follows the outcome of every passcode check.
     */
    public void register() {
        passcodeSettings.result().observeForever(resultObserver);
    }

    public void unregister() {
        passcodeSettings.result().removeObserver(resultObserver);
    }

    public boolean isComplete() {
        return complete || !passcodeSettings.isTimeToVerify();
    }

    /**
     * The check becomes due. At app launch the dashboard opens (closing the others) and asks for
     * the passcode; from the menu it is asked over the current screen.
     */
    public void startVerification(LaunchType launchType) {
        complete = !passcodeSettings.isTimeToVerify();
        if (launchType == LaunchType.APP_LAUNCH) {
            navigationManager.navigate(new NavigationRequest.NavigationRequestBuilder(DashboardActivity.class, DashboardFragment.class)
                    .addFlag(NavigationFlag.NAV_CLOSE_ALL_OTHER_ACTIVITIES)
                    .build());
        } else {
            start(navigationManager.getCurrentActivity());
        }
    }

    public void startLaunch(LaunchType launchType) {
        startVerification(launchType);
    }

    public void launch(LaunchType launchType) {
        startVerification(launchType);
    }

    /**
     * Asks for the passcode over the activity until it is entered correctly.
     */
    public void start(Activity activity) {
        if (activity == null || activity.isFinishing() || isComplete()) {
            return;
        }
        PasscodeVerificaionScreenBinding binding = PasscodeVerificaionScreenBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .setCancelable(false)
                .create();
        binding.btnDone.setOnClickListener(view -> {
            Editable entered = binding.passcodeVerify.getText();
            if (passcodeSettings.validate(entered != null ? entered.toString() : null).isValid().get()) {
                complete = true;
                dialog.dismiss();
            } else {
                binding.tiVerifyPasscode.setError(passcodeSettings.getErrorMessage());
            }
        });
        binding.tvForgotPasscode.setOnClickListener(view -> {
            dialog.dismiss();
            passcodeSettings.disable();
            userLogoutManager.logout(false);
        });
        dialog.show();
    }
}
