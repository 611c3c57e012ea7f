/*
 * Builds MSPWhereCanITryVM instances for Dagger: get creates the view model with its no-argument
 * constructor and then sets its fields from the three held providers. The two base-class fields
 * are filled through SvelBaseViewModel_MembersInjector and the alert dialog manager through the
 * static setter of MSPWhereCanITryVM_MembersInjector, so the object returned by get is fully
 * wired, while newInstance alone returns one with all three fields unset.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MSPWhereCanITryVM_Factory implements Factory<MSPWhereCanITryVM> {
    private final Provider<AlertDialogManager> alertDialogManagerProvider;
    private final Provider<MixpanelHelper> mixpanelHelperProvider;
    private final Provider<NavigationManager> navigationManagerProvider;

    public MSPWhereCanITryVM_Factory(Provider<NavigationManager> navigationManagerProvider, Provider<MixpanelHelper> mixpanelHelperProvider, Provider<AlertDialogManager> alertDialogManagerProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.mixpanelHelperProvider = mixpanelHelperProvider;
        this.alertDialogManagerProvider = alertDialogManagerProvider;
    }

    public static MSPWhereCanITryVM_Factory create(Provider<NavigationManager> navigationManagerProvider, Provider<MixpanelHelper> mixpanelHelperProvider, Provider<AlertDialogManager> alertDialogManagerProvider) {
        return new MSPWhereCanITryVM_Factory(navigationManagerProvider, mixpanelHelperProvider, alertDialogManagerProvider);
    }

    public static MSPWhereCanITryVM newInstance() {
        return new MSPWhereCanITryVM();
    }

    /**
     * Each call returns a new view model and calls every provider once, in the same order as
     * MSPWhereCanITryVM_MembersInjector.injectMembers.
     */
    @Override
    public MSPWhereCanITryVM get() {
        MSPWhereCanITryVM newInstance = newInstance();
        SvelBaseViewModel_MembersInjector.injectNavigationManager(newInstance, this.navigationManagerProvider.get());
        SvelBaseViewModel_MembersInjector.injectMixpanelHelper(newInstance, this.mixpanelHelperProvider.get());
        MSPWhereCanITryVM_MembersInjector.injectAlertDialogManager(newInstance, this.alertDialogManagerProvider.get());
        return newInstance;
    }
}
