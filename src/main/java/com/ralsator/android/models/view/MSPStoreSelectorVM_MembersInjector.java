/*
 * Fills the dependency fields of an existing MSPStoreSelectorVM through Dagger's MembersInjector
 * contract. The injector holds one javax.inject Provider per dependency, and injectMembers asks
 * each one for a value and hands it to a static setter that writes the field directly, so the
 * target fields must be reachable from this package. The two base-class fields, the navigation
 * manager and the analytics helper, are set first through SvelBaseViewModel_MembersInjector, then
 * the three fields declared on MSPStoreSelectorVM itself.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import lib.app.core.network.ServicesRestClient;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MSPStoreSelectorVM_MembersInjector implements MembersInjector<MSPStoreSelectorVM> {
    private final Provider<AppDataFacade> appDataFacadeProvider;
    private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;
    private final Provider<MixpanelHelper> mixpanelHelperProvider;
    private final Provider<NavigationManager> navigationManagerProvider;
    private final Provider<ServicesRestClient> servicesRestClientProvider;

    /**
     * Parameters arrive in injection order, base-class dependencies first, while the fields above
     * are listed alphabetically; create passes them in this same order.
     */
    public MSPStoreSelectorVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider, Provider<MixpanelHelper> mixpanelHelperProvider, Provider<ServicesRestClient> servicesRestClientProvider, Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider, Provider<AppDataFacade> appDataFacadeProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.mixpanelHelperProvider = mixpanelHelperProvider;
        this.servicesRestClientProvider = servicesRestClientProvider;
        this.loadingSpinnerDialogManagerProvider = loadingSpinnerDialogManagerProvider;
        this.appDataFacadeProvider = appDataFacadeProvider;
    }

    public static MembersInjector<MSPStoreSelectorVM> create(Provider<NavigationManager> navigationManagerProvider, Provider<MixpanelHelper> mixpanelHelperProvider, Provider<ServicesRestClient> servicesRestClientProvider, Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider, Provider<AppDataFacade> appDataFacadeProvider) {
        return new MSPStoreSelectorVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, servicesRestClientProvider, loadingSpinnerDialogManagerProvider, appDataFacadeProvider);
    }

    /**
     * Static so that other generated code can set this one field without building an injector
     * instance; it assigns whatever is passed, null included.
     */
    public static void injectAppDataFacade(MSPStoreSelectorVM mSPStoreSelectorVM, AppDataFacade appDataFacade) {
        mSPStoreSelectorVM.appDataFacade = appDataFacade;
    }

    public static void injectLoadingSpinnerDialogManager(MSPStoreSelectorVM mSPStoreSelectorVM, LoadingSpinnerDialogManager loadingSpinnerDialogManager) {
        mSPStoreSelectorVM.loadingSpinnerDialogManager = loadingSpinnerDialogManager;
    }

    public static void injectServicesRestClient(MSPStoreSelectorVM mSPStoreSelectorVM, ServicesRestClient servicesRestClient) {
        mSPStoreSelectorVM.servicesRestClient = servicesRestClient;
    }

    /**
     * Calls each provider's get once per call, in the order shown; if a provider throws, the
     * fields set before it keep their new values and the rest keep their previous ones.
     */
    public void injectMembers(MSPStoreSelectorVM mSPStoreSelectorVM) {
        SvelBaseViewModel_MembersInjector.injectNavigationManager(mSPStoreSelectorVM, this.navigationManagerProvider.get());
        SvelBaseViewModel_MembersInjector.injectMixpanelHelper(mSPStoreSelectorVM, this.mixpanelHelperProvider.get());
        injectServicesRestClient(mSPStoreSelectorVM, this.servicesRestClientProvider.get());
        injectLoadingSpinnerDialogManager(mSPStoreSelectorVM, this.loadingSpinnerDialogManagerProvider.get());
        injectAppDataFacade(mSPStoreSelectorVM, this.appDataFacadeProvider.get());
    }
}
