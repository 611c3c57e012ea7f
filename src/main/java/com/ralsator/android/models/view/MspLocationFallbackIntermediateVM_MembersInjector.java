/*
 * Sets the seven dependency fields of an existing MspLocationFallbackIntermediateVM, following
 * Dagger's MembersInjector contract. Construction only stores providers; injectMembers later asks
 * each one for a value and passes it to a static setter. It begins with the two base-class fields
 * handled by SvelBaseViewModel_MembersInjector and ends with this view model's own five.
 * MspLocationFallbackIntermediateVM_Factory calls the same static setters after constructing an
 * instance, so both paths assign the same fields in the same order.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppDataFacade;
import app.mobile.core.facades.StoresFacade;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.mco.manager.SelfCheckoutManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MspLocationFallbackIntermediateVM_MembersInjector implements MembersInjector<MspLocationFallbackIntermediateVM> {
    /**
     * One provider per injected field, final and set once in the constructor; the alphabetical
     * order here has no effect on injection order.
     */
    private final Provider<AlertDialogManager> alertDialogManagerProvider;
    private final Provider<AppDataFacade> appDataFacadeProvider;
    private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;
    private final Provider<MixpanelHelper> mixpanelHelperProvider;
    private final Provider<NavigationManager> navigationManagerProvider;
    private final Provider<SelfCheckoutManager> selfCheckoutManagerProvider;
    private final Provider<StoresFacade> storesFacadeProvider;

    /**
     * Takes providers rather than values so that each injectMembers call resolves its dependencies
     * at that moment instead of at construction.
     */
    public MspLocationFallbackIntermediateVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider, Provider<MixpanelHelper> mixpanelHelperProvider, Provider<SelfCheckoutManager> selfCheckoutManagerProvider, Provider<StoresFacade> storesFacadeProvider, Provider<AppDataFacade> appDataFacadeProvider, Provider<AlertDialogManager> alertDialogManagerProvider, Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.mixpanelHelperProvider = mixpanelHelperProvider;
        this.selfCheckoutManagerProvider = selfCheckoutManagerProvider;
        this.storesFacadeProvider = storesFacadeProvider;
        this.appDataFacadeProvider = appDataFacadeProvider;
        this.alertDialogManagerProvider = alertDialogManagerProvider;
        this.loadingSpinnerDialogManagerProvider = loadingSpinnerDialogManagerProvider;
    }

    public static MembersInjector<MspLocationFallbackIntermediateVM> create(Provider<NavigationManager> navigationManagerProvider, Provider<MixpanelHelper> mixpanelHelperProvider, Provider<SelfCheckoutManager> selfCheckoutManagerProvider, Provider<StoresFacade> storesFacadeProvider, Provider<AppDataFacade> appDataFacadeProvider, Provider<AlertDialogManager> alertDialogManagerProvider, Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider) {
        return new MspLocationFallbackIntermediateVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, selfCheckoutManagerProvider, storesFacadeProvider, appDataFacadeProvider, alertDialogManagerProvider, loadingSpinnerDialogManagerProvider);
    }

    /**
     * Each static setter assigns one field directly and needs no injector instance; because it
     * writes the field itself, that field must stay visible to this package, and null is stored
     * without complaint.
     */
    public static void injectAlertDialogManager(MspLocationFallbackIntermediateVM mspLocationFallbackIntermediateVM, AlertDialogManager alertDialogManager) {
        mspLocationFallbackIntermediateVM.alertDialogManager = alertDialogManager;
    }

    /**
     * Used by both the factory and injectMembers; the value given replaces any earlier one.
     */
    public static void injectAppDataFacade(MspLocationFallbackIntermediateVM mspLocationFallbackIntermediateVM, AppDataFacade appDataFacade) {
        mspLocationFallbackIntermediateVM.appDataFacade = appDataFacade;
    }

    public static void injectLoadingSpinnerDialogManager(MspLocationFallbackIntermediateVM mspLocationFallbackIntermediateVM, LoadingSpinnerDialogManager loadingSpinnerDialogManager) {
        mspLocationFallbackIntermediateVM.loadingSpinnerDialogManager = loadingSpinnerDialogManager;
    }

    /**
     * Assigned third in both injectMembers and the factory's get, right after the base-class
     * fields.
     */
    public static void injectSelfCheckoutManager(MspLocationFallbackIntermediateVM mspLocationFallbackIntermediateVM, SelfCheckoutManager selfCheckoutManager) {
        mspLocationFallbackIntermediateVM.selfCheckoutManager = selfCheckoutManager;
    }

    public static void injectStoresFacade(MspLocationFallbackIntermediateVM mspLocationFallbackIntermediateVM, StoresFacade storesFacade) {
        mspLocationFallbackIntermediateVM.storesFacade = storesFacade;
    }

    /**
     * Provider values are fetched at call time, one get per provider; if a provider throws, the
     * fields assigned before it keep their new values and the later ones keep whatever they held
     * before.
     */
    public void injectMembers(MspLocationFallbackIntermediateVM mspLocationFallbackIntermediateVM) {
        SvelBaseViewModel_MembersInjector.injectNavigationManager(mspLocationFallbackIntermediateVM, this.navigationManagerProvider.get());
        SvelBaseViewModel_MembersInjector.injectMixpanelHelper(mspLocationFallbackIntermediateVM, this.mixpanelHelperProvider.get());
        injectSelfCheckoutManager(mspLocationFallbackIntermediateVM, this.selfCheckoutManagerProvider.get());
        injectStoresFacade(mspLocationFallbackIntermediateVM, this.storesFacadeProvider.get());
        injectAppDataFacade(mspLocationFallbackIntermediateVM, this.appDataFacadeProvider.get());
        injectAlertDialogManager(mspLocationFallbackIntermediateVM, this.alertDialogManagerProvider.get());
        injectLoadingSpinnerDialogManager(mspLocationFallbackIntermediateVM, this.loadingSpinnerDialogManagerProvider.get());
    }
}
