/*
 * Builds a ready StoreDetailVM for Dagger from ten providers fixed at construction. Each get()
 * call makes a new instance, then writes fields at three levels in order: two on
 * SvelBaseViewModel, two on FuelGradesBaseViewModel, and six on StoreDetailVM itself.
 * MixpanelHelper is supplied by two separate providers: the first fills the parent-class field,
 * and mixpanelHelperProvider2 fills StoreDetailVM's own mixpanelHelper field. The field order
 * matches StoreDetailVM_MembersInjector.injectMembers, whose static setters this class reuses.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.facades.ProfileFacade;
import app.mobile.core.facades.StoresFacade;
import com.ralsator.android.managers.AlertDialogManager;
import lib.app.shared.manager.FuelRewardsManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;
import app.shared.lib.common.analytics.MixpanelCommonHelper;
import app.common.core.base.dialogs.BottomSheetDialogManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory, this object is itself a Provider of StoreDetailVM and can be handed to
 * other factories as such.
 */
public final class StoreDetailVM_Factory implements Factory<StoreDetailVM> {
    /**
     * Providers are queried only in get(), and no result is cached, so each StoreDetailVM gets
     * whatever its providers return at that moment.
     */
    private final Provider<NavigationManager> navigationManagerProvider;

    private final Provider<MixpanelHelper> mixpanelHelperProvider;

    private final Provider<BottomSheetDialogManager> bottomSheetDialogManagerProvider;

    private final Provider<FuelRewardsManager> fuelRewardsManagerProvider;

    private final Provider<ProfileFacade> profileFacadeProvider;

    private final Provider<StoresFacade> storesFacadeProvider;

    private final Provider<AlertDialogManager> alertDialogManagerProvider;

    /**
     * This provider has the same type as mixpanelHelperProvider. Because arguments are positional,
     * swapping the two compiles without error and silently routes each helper to the other field.
     */
    private final Provider<MixpanelHelper> mixpanelHelperProvider2;

    private final Provider<MixpanelCommonHelper> mixpanelCommonHelperProvider;

    private final Provider<AppDataFacade> appDataFacadeProvider;

    /**
     * Assigns the providers as given, with no null checks. A null provider fails only when get()
     * first calls it.
     */
    public StoreDetailVM_Factory(Provider<NavigationManager> navigationManagerProvider,
                                 Provider<MixpanelHelper> mixpanelHelperProvider,
                                 Provider<BottomSheetDialogManager> bottomSheetDialogManagerProvider,
                                 Provider<FuelRewardsManager> fuelRewardsManagerProvider,
                                 Provider<ProfileFacade> profileFacadeProvider,
                                 Provider<StoresFacade> storesFacadeProvider,
                                 Provider<AlertDialogManager> alertDialogManagerProvider,
                                 Provider<MixpanelHelper> mixpanelHelperProvider2,
                                 Provider<MixpanelCommonHelper> mixpanelCommonHelperProvider,
                                 Provider<AppDataFacade> appDataFacadeProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.mixpanelHelperProvider = mixpanelHelperProvider;
        this.bottomSheetDialogManagerProvider = bottomSheetDialogManagerProvider;
        this.fuelRewardsManagerProvider = fuelRewardsManagerProvider;
        this.profileFacadeProvider = profileFacadeProvider;
        this.storesFacadeProvider = storesFacadeProvider;
        this.alertDialogManagerProvider = alertDialogManagerProvider;
        this.mixpanelHelperProvider2 = mixpanelHelperProvider2;
        this.mixpanelCommonHelperProvider = mixpanelCommonHelperProvider;
        this.appDataFacadeProvider = appDataFacadeProvider;
    }

    /**
     * Returns a new StoreDetailVM on every call. Between newInstance() and each inject line, the
     * corresponding field is unset.
     */
    @Override
    public StoreDetailVM get() {
        StoreDetailVM instance = newInstance();
        // The parent view model's navigation manager and Mixpanel helper come first, from the
        // first two providers.
        SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
        // Next comes the intermediate parent, which holds the bottom sheet dialog manager and the
        // fuel rewards manager, set through its own injector.
        FuelGradesBaseViewModel_MembersInjector.injectBottomSheetDialogManager(instance, bottomSheetDialogManagerProvider.get());
        FuelGradesBaseViewModel_MembersInjector.injectFuelRewardsManager(instance, fuelRewardsManagerProvider.get());
        // The remaining six fields belong to StoreDetailVM and use the static setters of
        // StoreDetailVM_MembersInjector.
        StoreDetailVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
        StoreDetailVM_MembersInjector.injectStoresFacade(instance, storesFacadeProvider.get());
        StoreDetailVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
        // The second MixpanelHelper provider feeds StoreDetailVM's own mixpanelHelper field.
        // Whether this is the same object as the parent's helper depends only on the two providers
        // passed in.
        StoreDetailVM_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider2.get());
        StoreDetailVM_MembersInjector.injectMixpanelCommonHelper(instance, mixpanelCommonHelperProvider.get());
        StoreDetailVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
        // Every field at all three levels has been written by this point.
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor. Keep the two MixpanelHelper arguments in
     * this order, because the types cannot catch a swap.
     */
    public static StoreDetailVM_Factory create(Provider<NavigationManager> navigationManagerProvider,
                                               Provider<MixpanelHelper> mixpanelHelperProvider,
                                               Provider<BottomSheetDialogManager> bottomSheetDialogManagerProvider,
                                               Provider<FuelRewardsManager> fuelRewardsManagerProvider,
                                               Provider<ProfileFacade> profileFacadeProvider,
                                               Provider<StoresFacade> storesFacadeProvider,
                                               Provider<AlertDialogManager> alertDialogManagerProvider,
                                               Provider<MixpanelHelper> mixpanelHelperProvider2,
                                               Provider<MixpanelCommonHelper> mixpanelCommonHelperProvider,
                                               Provider<AppDataFacade> appDataFacadeProvider) {
        return new StoreDetailVM_Factory(navigationManagerProvider, mixpanelHelperProvider, bottomSheetDialogManagerProvider, fuelRewardsManagerProvider, profileFacadeProvider, storesFacadeProvider, alertDialogManagerProvider, mixpanelHelperProvider2, mixpanelCommonHelperProvider, appDataFacadeProvider);
    }

    /**
     * Constructs with no injection. A caller using this directly gets an instance whose ten
     * injected fields are unset.
     */
    public static StoreDetailVM newInstance() {
        return new StoreDetailVM();
    }
}
