/*
 * Sets the five dependencies of an existing RebateOfferItemVM from stored providers. injectMembers
 * first passes the navigation manager and analytics helper to SvelBaseViewModel_MembersInjector,
 * then sets the barcode util, profile facade and app-config facade through this class's static
 * methods. RebateOfferItemVM_Factory also calls those static methods when it builds a new
 * instance, so a change to one of them affects both paths.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;
import core.app.base.util.barcode.BarcodeViewUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RebateOfferItemVM_MembersInjector implements MembersInjector<RebateOfferItemVM> {
    private final Provider<AppConfigFacade> appConfigFacadeProvider;
    private final Provider<BarcodeViewUtil> barcodeViewUtilProvider;
    private final Provider<MixpanelHelper> mixpanelHelperProvider;
    private final Provider<NavigationManager> navigationManagerProvider;
    private final Provider<ProfileFacade> profileFacadeProvider;

    /**
     * Fields are assigned by parameter position, and create passes its arguments in the same
     * order.
     */
    public RebateOfferItemVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider, Provider<MixpanelHelper> mixpanelHelperProvider, Provider<BarcodeViewUtil> barcodeViewUtilProvider, Provider<ProfileFacade> profileFacadeProvider, Provider<AppConfigFacade> appConfigFacadeProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.mixpanelHelperProvider = mixpanelHelperProvider;
        this.barcodeViewUtilProvider = barcodeViewUtilProvider;
        this.profileFacadeProvider = profileFacadeProvider;
        this.appConfigFacadeProvider = appConfigFacadeProvider;
    }

    public static MembersInjector<RebateOfferItemVM> create(Provider<NavigationManager> navigationManagerProvider, Provider<MixpanelHelper> mixpanelHelperProvider, Provider<BarcodeViewUtil> barcodeViewUtilProvider, Provider<ProfileFacade> profileFacadeProvider, Provider<AppConfigFacade> appConfigFacadeProvider) {
        return new RebateOfferItemVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, barcodeViewUtilProvider, profileFacadeProvider, appConfigFacadeProvider);
    }

    /**
     * Each provider is asked once per call, so calling this again on the same instance replaces
     * every field with fresh provider results.
     */
    public void injectMembers(RebateOfferItemVM instance) {
        SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, this.mixpanelHelperProvider.get());
        injectBarcodeViewUtil(instance, this.barcodeViewUtilProvider.get());
        injectProfileFacade(instance, this.profileFacadeProvider.get());
        injectAppConfigFacade(instance, this.appConfigFacadeProvider.get());
    }

    /**
     * Plain field writes with no null check, and RebateOfferItemVM dereferences barcodeViewUtil in
     * onStart and appConfigFacade in getImageURL, so a null here fails there.
     */
    public static void injectBarcodeViewUtil(RebateOfferItemVM instance, BarcodeViewUtil barcodeViewUtil) {
        instance.barcodeViewUtil = barcodeViewUtil;
    }

    public static void injectProfileFacade(RebateOfferItemVM instance, ProfileFacade profileFacade) {
        instance.profileFacade = profileFacade;
    }

    public static void injectAppConfigFacade(RebateOfferItemVM instance, AppConfigFacade appConfigFacade) {
        instance.appConfigFacade = appConfigFacade;
    }
}
