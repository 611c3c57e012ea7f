/*
 * Drives the welcome screen: it plays a Lottie splash, reveals the action buttons when the splash
 * ends, and gates sign in, Facebook connect and account creation behind loading the app config.
 * The constructor injects fields through ApplicationComponent2 and reads the config observable
 * once. onCreate then stores the screen and hooks the animation, so it must run before
 * startLottieAnimation. Each action records analytics and passes a callback to loadAppConfigAsync.
 * That callback runs at once when a non-default config is already cached; otherwise it runs after
 * a network load. Facebook login success is reported to observers through signInCompleteLiveData.
 */
package com.ralsator.android.models.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.ralsator.android.controllers.activity.SignInActivity;
import com.ralsator.android.controllers.activity.SignUpActivity;
import com.ralsator.android.controllers.application.Application;
import com.ralsator.android.controllers.application.AppInjector;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.LoginScreen;
import com.ralsator.android.controllers.screen.ScreenView;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.controllers.screen.WelcomeScreen;
import com.ralsator.android.databinding.WelcomeScreenBinding;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.server.AppConfigResponseSM;

import com.ralsator.android.facades.AppConfigFacade;
import app.core.common.manager.FacebookLoginManager;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.managers.AlertDialogManager;
import app.ui.MarketingCloudUtil;
import com.ralsator.android.utils.Logger;
import app.client.core.util.AppConfigStorage;
import common.app.core.helpers.KochavaHelper;

public class WelcomeVM extends SvelBaseViewModel {
    /**
     * Doubles as the current-screen name given to the shared component.
     */
    private static final String TAG = WelcomeVM.class.getSimpleName();
    /**
     * Stays false until the splash ends, so the buttons stay hidden while it plays.
     */
    public final ObservableBoolean shouldShowButtons = new ObservableBoolean(false);
    AlertDialogManager alertDialogManager;
    LoadingSpinnerDialogManager loadingSpinnerDialogManager;
    FacebookLoginManager facebookLoginManager;
    AppConfigFacade appConfigFacade;
    KochavaHelper kochavaHelper;
    MarketingCloudUtil marketingCloudUtil;
    /**
     * Starts false and is set true only by the Facebook login completion callback.
     */
    private MutableLiveData<Boolean> signInCompleteLiveData = new MutableLiveData<>(false);
    private final AppConfigDBModel.Observable appConfigModel;
    /**
     * Set while a network load is running. Another action during that time returns without
     * loading, and that action's callback is never called.
     */
    private boolean isLoadingAppConfig;
    private LottieAnimationView splash;
    private boolean firstTimeAnimation;   // true after we played the animation from the beginning
    private WelcomeScreen screenView;

    @Override
    public void onCreate(Screen screen) {
        screenView = (WelcomeScreen) screen;
        Logger.logScreen("WelcomeVM");
        mixpanelHelper.trackScreenView("Welcome");
        Application.getSharedComponent().setCurrentScreen(TAG);
        // Must follow the assignment of screenView, since setupAnimation reads the animation view
        // from its binding.
        setupAnimation();
    }

    public WelcomeVM() {
        super();
        // Injection must happen before the next line, which reads appConfigFacade.
        ApplicationComponent2.getInstance().inject(this);
        this.appConfigModel = appConfigFacade.getAppConfig();
    }

    /**
     * Three outcomes once a load is needed. A successful, non-default result is stored, sets the
     * Facebook app id and scopes, starts marketing cloud if it is not already initializing, and is
     * passed on. If that fails but a cached default config existed, the cached one is stored and
     * passed on with only the app id set. Otherwise an error dialog shows and onFailedLoad runs.
     */
    private void loadAppConfigAsync(AppConfigLoadedCallback callback) {
        AppConfigDBModel config = appConfigModel.get();
        // A cached config that is not marked default skips the network, the spinner and the busy
        // flag entirely.
        if (config != null && !config.isDefault.get()) {
            callback.onAppConfigLoaded(appConfigModel.get());
            return;
        }
        if (isLoadingAppConfig) return;
        isLoadingAppConfig = true;
        loadingSpinnerDialogManager.show();
        appConfigFacade.loadAppConfig(apiResult -> {
            isLoadingAppConfig = false;
            loadingSpinnerDialogManager.dismiss();
            AppConfigDBModel model = apiResult.getModel();
            AppConfigResponseSM errorSM = apiResult.getResponse();
            if (errorSM != null && errorSM.isSuccessful() && model != null && !model.isDefault.get()) {
                AppConfigStorage.setAppConfig(model);
                facebookLoginManager.setAppId(model.facebookAppId.get());
                facebookLoginManager.setLoginScopes(model.facebookLoginScopes);
                if (!MarketingCloudSdk.isInitializing()) {
                    marketingCloudUtil.initialize(AppInjector.getAppContext());
                }
                callback.onAppConfigLoaded(model);
            }
            else if (config != null) {
                AppConfigStorage.setAppConfig(config);
                facebookLoginManager.setAppId(config.facebookAppId.get());
                callback.onAppConfigLoaded(config);
            }
            else {
                alertDialogManager.showErrorDialog(screenView.getContext(), errorSM);
                callback.onFailedLoad(errorSM);
            }
        });
    }

    private void setupAnimation() {
        splash = ((WelcomeScreenBinding) (screenView.getViewDataBinding())).animationView;
        // The listener fires at the end of every play, so the buttons show after each run of the
        // splash.
        splash.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                shouldShowButtons.set(true);
            }
        });
    }

    //region Action buttons

    public void signInCommand() {
        mixpanelHelper.trackSignInClicked();
        loadAppConfigAsync(new WelcomeVM.AppConfigLoadedCallback() {
            @Override
            void onAppConfigLoaded(AppConfigDBModel model) {
                NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder();
                builder.setActivity(SignInActivity.class);
                builder.setScreen(LoginScreen.class);
                // The signed-in flow opens SignInActivity on its login screen once config is
                // available.
                navigationManager.navigate(builder.build());
            }
        });

    }

    public LiveData<Boolean> getSignInCompleteLiveData() {
        return signInCompleteLiveData;
    }

    public void onClickExit() {
        navigationManager.goBack();
    }

    public void facebookConnectCommand() {
        mixpanelHelper.trackFacebookConnectClicked();
        loadAppConfigAsync(new WelcomeVM.AppConfigLoadedCallback() {
            @Override
            void onAppConfigLoaded(AppConfigDBModel model) {
                // Login runs only after config loading has set the Facebook app id, whether from a
                // new or a cached config.
                facebookLoginManager.login(() -> signInCompleteLiveData.setValue(true));
            }
        });
    }

    public void createAnAccountCommand() {
        mixpanelHelper.trackCreateAccountClicked();
        // Both trackers record the tap before config loading, so the tap counts even if loading
        // fails.
        kochavaHelper.trackCreateAccount();
        loadAppConfigAsync(new AppConfigLoadedCallback() {
            @Override
            void onAppConfigLoaded(AppConfigDBModel model) {
                NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder();
                builder.setActivity(SignUpActivity.class);
                builder.setScreen(ScreenView.class);
                navigationManager.navigate(builder.build());
            }
        });
    }

    /**
     * onFailedLoad does nothing by default, and none of the three actions override it, so a failed
     * load only shows the error dialog.
     */
    private abstract class AppConfigLoadedCallback {
        abstract void onAppConfigLoaded(AppConfigDBModel model);

        void onFailedLoad(AppConfigResponseSM errorSM) {
        }
    }

    //endregion Action buttons


    //region Animation stuff

    public void startLottieAnimation() {
        // Requires setupAnimation to have set splash first. The first call while not animating plays it
        // and hides the buttons; later such calls only show them.
        if (!splash.isAnimating()) {
            // While the splash is animating, calls have no effect; the listener from
            // setupAnimation shows the buttons when it ends.
            if (!firstTimeAnimation) {
                splash.playAnimation();
                shouldShowButtons.set(false);
                firstTimeAnimation = true;
            }
            else {
                shouldShowButtons.set(true);
            }
        }
    }

}
