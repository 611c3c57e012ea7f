/*
 * Fills the injectable fields of an existing StoreDetailVM, for callers that construct the object
 * themselves. It holds the same ten providers in the same order as StoreDetailVM_Factory. Fields
 * are written top-down: the SvelBaseViewModel pair, then the FuelGradesBaseViewModel pair, then
 * six StoreDetailVM fields through this class's static setters. StoreDetailVM_Factory.get calls
 * those setters too. Two providers have the MixpanelHelper type and are told apart only by
 * position.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger MembersInjector: it only assigns fields and never creates the StoreDetailVM it is given.
 */
public final class StoreDetailVM_MembersInjector implements MembersInjector<StoreDetailVM> {
    private final Provider<NavigationManager> navigationManagerProvider;

    private final Provider<MixpanelHelper> mixpanelHelperProvider;

    private final Provider<BottomSheetDialogManager> bottomSheetDialogManagerProvider;

    private final Provider<FuelRewardsManager> fuelRewardsManagerProvider;

    private final Provider<ProfileFacade> profileFacadeProvider;

    private final Provider<StoresFacade> storesFacadeProvider;

    private final Provider<AlertDialogManager> alertDialogManagerProvider;

    /**
     * Supplies StoreDetailVM's own mixpanelHelper. mixpanelHelperProvider, which has the same
     * type, feeds the parent class's field instead.
     */
    private final Provider<MixpanelHelper> mixpanelHelperProvider2;

    private final Provider<MixpanelCommonHelper> mixpanelCommonHelperProvider;

    private final Provider<AppDataFacade> appDataFacadeProvider;

    /**
     * Stores the providers unchanged, in the same positional order as StoreDetailVM_Factory's
     * constructor.
     */
    public StoreDetailVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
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
     * Returns only the interface type. A caller that mixes up the two MixpanelHelper arguments
     * still compiles, and the helpers end up on the wrong fields.
     */
    public static MembersInjector<StoreDetailVM> create(Provider<NavigationManager> navigationManagerProvider,
                                                        Provider<MixpanelHelper> mixpanelHelperProvider,
                                                        Provider<BottomSheetDialogManager> bottomSheetDialogManagerProvider,
                                                        Provider<FuelRewardsManager> fuelRewardsManagerProvider,
                                                        Provider<ProfileFacade> profileFacadeProvider,
                                                        Provider<StoresFacade> storesFacadeProvider,
                                                        Provider<AlertDialogManager> alertDialogManagerProvider,
                                                        Provider<MixpanelHelper> mixpanelHelperProvider2,
                                                        Provider<MixpanelCommonHelper> mixpanelCommonHelperProvider,
                                                        Provider<AppDataFacade> appDataFacadeProvider) {
        return new StoreDetailVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, bottomSheetDialogManagerProvider, fuelRewardsManagerProvider, profileFacadeProvider, storesFacadeProvider, alertDialogManagerProvider, mixpanelHelperProvider2, mixpanelCommonHelperProvider, appDataFacadeProvider);
    }

    /**
     * Overwrites every injected field on each call, so injecting an instance a second time
     * replaces all ten dependencies with new provider values.
     */
    @Override
    public void injectMembers(StoreDetailVM instance) {
        // Parent-level fields first, each set through the injector of the class that declares
        // them.
        SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
        FuelGradesBaseViewModel_MembersInjector.injectBottomSheetDialogManager(instance, bottomSheetDialogManagerProvider.get());
        FuelGradesBaseViewModel_MembersInjector.injectFuelRewardsManager(instance, fuelRewardsManagerProvider.get());
        injectProfileFacade(instance, profileFacadeProvider.get());
        injectStoresFacade(instance, storesFacadeProvider.get());
        injectAlertDialogManager(instance, alertDialogManagerProvider.get());
        // The unqualified name resolves to this class's static injectMixpanelHelper, which takes a
        // StoreDetailVM, not to the SvelBaseViewModel setter called earlier. This line therefore
        // writes a different field from the one set above.
        injectMixpanelHelper(instance, mixpanelHelperProvider2.get());
        injectMixpanelCommonHelper(instance, mixpanelCommonHelperProvider.get());
        injectAppDataFacade(instance, appDataFacadeProvider.get());
    }

    /**
     * Each setter assigns the field directly, so the field must stay visible to this package for
     * both this class and the factory.
     */
    public static void injectProfileFacade(StoreDetailVM instance, ProfileFacade profileFacade) {
        instance.profileFacade = profileFacade;
    }

    /**
     * Direct assignment of the StoresFacade field, with no null check.
     */
    public static void injectStoresFacade(StoreDetailVM instance, StoresFacade storesFacade) {
        instance.storesFacade = storesFacade;
    }

    /**
     * Direct assignment of the AlertDialogManager field.
     */
    public static void injectAlertDialogManager(StoreDetailVM instance, AlertDialogManager alertDialogManager) {
        instance.alertDialogManager = alertDialogManager;
    }

    /**
     * The field is reached through a StoreDetailVM-typed reference, so this writes the
     * mixpanelHelper field as seen from StoreDetailVM.
     */
    public static void injectMixpanelHelper(StoreDetailVM instance, MixpanelHelper mixpanelHelper) {
        instance.mixpanelHelper = mixpanelHelper;
    }

    /**
     * Direct assignment of the MixpanelCommonHelper field.
     */
    public static void injectMixpanelCommonHelper(StoreDetailVM instance,
                                                  MixpanelCommonHelper mixpanelCommonHelper) {
        instance.mixpanelCommonHelper = mixpanelCommonHelper;
    }

    /**
     * The last setter called in both injection paths, so the AppDataFacade field is the final one
     * filled.
     */
    public static void injectAppDataFacade(StoreDetailVM instance, AppDataFacade appDataFacade) {
        instance.appDataFacade = appDataFacade;
    }
}
