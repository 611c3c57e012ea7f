/*
 * Creates MspLocationFallbackIntermediateVM objects for Dagger and wires their seven dependencies.
 * The constructor and create only store providers, and nothing is resolved until get. get
 * constructs the view model with its no-argument constructor and fills the navigation manager and
 * analytics helper through SvelBaseViewModel_MembersInjector. It then fills the self-checkout
 * manager, stores facade, app data facade, alert dialog manager and loading spinner manager
 * through the static setters of MspLocationFallbackIntermediateVM_MembersInjector, so a field
 * added to the view model needs a provider, a constructor parameter and a setter call here as well
 * as there.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppDataFacade;
import app.mobile.core.facades.StoresFacade;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.mco.manager.SelfCheckoutManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MspLocationFallbackIntermediateVM_Factory implements Factory<MspLocationFallbackIntermediateVM> {
    private final Provider<AlertDialogManager> alertDialogManagerProvider;
    private final Provider<AppDataFacade> appDataFacadeProvider;
    private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;
    private final Provider<MixpanelHelper> mixpanelHelperProvider;
    private final Provider<NavigationManager> navigationManagerProvider;
    private final Provider<SelfCheckoutManager> selfCheckoutManagerProvider;
    private final Provider<StoresFacade> storesFacadeProvider;

    /**
     * Parameter order is base-class dependencies first, then the view model's own ones; it differs
     * from the alphabetical field order, so callers of create must follow the parameter list, not
     * the fields.
     */
    public MspLocationFallbackIntermediateVM_Factory(Provider<NavigationManager> navigationManagerProvider, Provider<MixpanelHelper> mixpanelHelperProvider, Provider<SelfCheckoutManager> selfCheckoutManagerProvider, Provider<StoresFacade> storesFacadeProvider, Provider<AppDataFacade> appDataFacadeProvider, Provider<AlertDialogManager> alertDialogManagerProvider, Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.mixpanelHelperProvider = mixpanelHelperProvider;
        this.selfCheckoutManagerProvider = selfCheckoutManagerProvider;
        this.storesFacadeProvider = storesFacadeProvider;
        this.appDataFacadeProvider = appDataFacadeProvider;
        this.alertDialogManagerProvider = alertDialogManagerProvider;
        this.loadingSpinnerDialogManagerProvider = loadingSpinnerDialogManagerProvider;
    }

    public static MspLocationFallbackIntermediateVM_Factory create(Provider<NavigationManager> navigationManagerProvider, Provider<MixpanelHelper> mixpanelHelperProvider, Provider<SelfCheckoutManager> selfCheckoutManagerProvider, Provider<StoresFacade> storesFacadeProvider, Provider<AppDataFacade> appDataFacadeProvider, Provider<AlertDialogManager> alertDialogManagerProvider, Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider) {
        return new MspLocationFallbackIntermediateVM_Factory(navigationManagerProvider, mixpanelHelperProvider, selfCheckoutManagerProvider, storesFacadeProvider, appDataFacadeProvider, alertDialogManagerProvider, loadingSpinnerDialogManagerProvider);
    }

    /**
     * Returns an object whose seven injected fields are all still unset; only get completes the
     * wiring.
     */
    public static MspLocationFallbackIntermediateVM newInstance() {
        return new MspLocationFallbackIntermediateVM();
    }

    /**
     * Every call builds a separate view model and calls each provider's get exactly once, in the
     * order shown, which matches MspLocationFallbackIntermediateVM_MembersInjector.injectMembers;
     * if a provider throws, the partly wired object is never returned.
     */
    @Override
    public MspLocationFallbackIntermediateVM get() {
        MspLocationFallbackIntermediateVM newInstance = newInstance();
        SvelBaseViewModel_MembersInjector.injectNavigationManager(newInstance, this.navigationManagerProvider.get());
        SvelBaseViewModel_MembersInjector.injectMixpanelHelper(newInstance, this.mixpanelHelperProvider.get());
        MspLocationFallbackIntermediateVM_MembersInjector.injectSelfCheckoutManager(newInstance, this.selfCheckoutManagerProvider.get());
        MspLocationFallbackIntermediateVM_MembersInjector.injectStoresFacade(newInstance, this.storesFacadeProvider.get());
        MspLocationFallbackIntermediateVM_MembersInjector.injectAppDataFacade(newInstance, this.appDataFacadeProvider.get());
        MspLocationFallbackIntermediateVM_MembersInjector.injectAlertDialogManager(newInstance, this.alertDialogManagerProvider.get());
        MspLocationFallbackIntermediateVM_MembersInjector.injectLoadingSpinnerDialogManager(newInstance, this.loadingSpinnerDialogManagerProvider.get());
        return newInstance;
    }
}
