/*
 * Builds a ready RebateOfferItemVM for the dependency graph. get() creates the object through
 * newInstance, then sets the navigation manager and analytics helper through
 * SvelBaseViewModel_MembersInjector, and after that sets the barcode util, profile facade and
 * app-config facade through the static methods of RebateOfferItemVM_MembersInjector. The providers
 * are stored in constructor order, and each get() call asks every provider for its object again.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;
import core.app.base.util.barcode.BarcodeViewUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RebateOfferItemVM_Factory implements Factory<RebateOfferItemVM> {
    private final Provider<AppConfigFacade> appConfigFacadeProvider;
    private final Provider<BarcodeViewUtil> barcodeViewUtilProvider;
    private final Provider<MixpanelHelper> mixpanelHelperProvider;
    private final Provider<NavigationManager> navigationManagerProvider;
    private final Provider<ProfileFacade> profileFacadeProvider;

    /**
     * The five providers have distinct types, so the compiler rejects a misordered argument list.
     */
    public RebateOfferItemVM_Factory(Provider<NavigationManager> navigationManagerProvider, Provider<MixpanelHelper> mixpanelHelperProvider, Provider<BarcodeViewUtil> barcodeViewUtilProvider, Provider<ProfileFacade> profileFacadeProvider, Provider<AppConfigFacade> appConfigFacadeProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.mixpanelHelperProvider = mixpanelHelperProvider;
        this.barcodeViewUtilProvider = barcodeViewUtilProvider;
        this.profileFacadeProvider = profileFacadeProvider;
        this.appConfigFacadeProvider = appConfigFacadeProvider;
    }

    public static RebateOfferItemVM_Factory create(Provider<NavigationManager> navigationManagerProvider, Provider<MixpanelHelper> mixpanelHelperProvider, Provider<BarcodeViewUtil> barcodeViewUtilProvider, Provider<ProfileFacade> profileFacadeProvider, Provider<AppConfigFacade> appConfigFacadeProvider) {
        return new RebateOfferItemVM_Factory(navigationManagerProvider, mixpanelHelperProvider, barcodeViewUtilProvider, profileFacadeProvider, appConfigFacadeProvider);
    }

    /**
     * The no-arg RebateOfferItemVM constructor already runs AppInjector's component injection. The
     * assignments in get() come after it and replace whatever that injection set.
     */
    public static RebateOfferItemVM newInstance() {
        return new RebateOfferItemVM();
    }

    @Override
    public RebateOfferItemVM get() {
        // Base-class fields are set before the subclass fields, the same order injectMembers uses.
        RebateOfferItemVM instance = newInstance();
        SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, this.mixpanelHelperProvider.get());
        RebateOfferItemVM_MembersInjector.injectBarcodeViewUtil(instance, this.barcodeViewUtilProvider.get());
        RebateOfferItemVM_MembersInjector.injectProfileFacade(instance, this.profileFacadeProvider.get());
        RebateOfferItemVM_MembersInjector.injectAppConfigFacade(instance, this.appConfigFacadeProvider.get());
        return instance;
    }
}
