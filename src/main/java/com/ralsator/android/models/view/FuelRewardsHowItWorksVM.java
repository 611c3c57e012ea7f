/*
 * View model for the fuel-rewards introduction screen. When the user taps Get Started it logs the
 * choice to Mixpanel, saves a completed onboarding status, closes the screen and then refreshes
 * rewards; a back press without that tap is logged as Skip. onCreate must run before
 * getStartedCommand, because the posted close action reads the screen that onCreate stores.
 */
package com.ralsator.android.models.view;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.databinding.ObservableBoolean;

import com.ralsator.android.controllers.activity.FuelRewardsHowItWorksActivity;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.controllers.screen.ActivityScreen2;
import com.ralsator.android.models.database.FuelUserOnBoardingStatusDBModel;

import com.ralsator.android.facades.ProfileFacade;
import lib.app.shared.manager.FuelRewardsManager;
import com.ralsator.android.utils.Logger;
import app.shared.lib.common.analytics.MixpanelCommonHelper;

public class FuelRewardsHowItWorksVM extends SvelBaseViewModel {
    FuelRewardsManager fuelRewardsManager;
    ProfileFacade profileFacade;
    private ActivityScreen2 screen;
    /**
     * Starts true, and only getStartedCommand clears it, so a back press that follows Get Started
     * does not also record a Skip.
     */
    private boolean backArrowClicked = true;
    protected MixpanelCommonHelper mixPanelCommonHelper;

    public final ObservableBoolean isInFuelRegion = new ObservableBoolean(false);

    public FuelRewardsHowItWorksVM() {
        super();
        // Injection runs inside the constructor, so the managers are already set when onCreate and
        // the command methods use them.
        ApplicationComponent2.getInstance().inject(this);
    }

    public void getStartedCommand() {
        mixPanelCommonHelper.trackEvent("Fuel Loyalty", "Fuel Now CTA", "Get Started");
        fuelRewardsManager.saveOnBoardingStatus(new FuelUserOnBoardingStatusDBModel(true));
        backArrowClicked = false;
        // Both tasks go to the main-thread queue, so the close runs after this method returns and
        // never on the caller's stack.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            ComponentActivity componentActivity = screen.getActivity();
            // The screen is closed only when it really belongs to FuelRewardsHowItWorksActivity;
            // otherwise the onboarding status is saved but the screen stays open.
            if (componentActivity instanceof FuelRewardsHowItWorksActivity) {
                componentActivity.onBackPressed();
            }
        });
        // Posted 200 ms later than the close, so the rewards refresh is queued after the screen
        // has been dismissed.
        handler.postDelayed(() -> fuelRewardsManager.refreshRewards(), 200);
    }

    @Override
    public void onCreate(Screen screen) {
        Logger.logScreenView("FuelRewardsHowItWorksVM");
        this.screen = (ActivityScreen2) screen;
        // Read once when the screen is created; the observable does not change later in this
        // class.
        isInFuelRegion.set(fuelRewardsManager.isFuelRegion(true));
    }

    public void userPressedBackOrBackArrow() {
        // Logs the screen and a Skip event only while Get Started has not been tapped.
        if (backArrowClicked) {
            mixPanelCommonHelper.trackScreen("Fuel Loyalty");
            mixPanelCommonHelper.trackEvent("Fuel Loyalty", "Fuel Now CTA", "Skip");
        }
    }
}
