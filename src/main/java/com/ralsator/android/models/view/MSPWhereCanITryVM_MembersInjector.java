/*
 * Injects the three dependencies of an already constructed MSPWhereCanITryVM, following Dagger's
 * MembersInjector contract. The held providers are read only in injectMembers, which sets the
 * navigation manager and analytics helper through SvelBaseViewModel_MembersInjector and then the
 * alert dialog manager through this class's own static setter. MSPWhereCanITryVM_Factory reuses
 * that static setter after building an instance itself.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MSPWhereCanITryVM_MembersInjector implements MembersInjector<MSPWhereCanITryVM> {
    private final Provider<AlertDialogManager> alertDialogManagerProvider;
    private final Provider<MixpanelHelper> mixpanelHelperProvider;
    private final Provider<NavigationManager> navigationManagerProvider;

    public MSPWhereCanITryVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider, Provider<MixpanelHelper> mixpanelHelperProvider, Provider<AlertDialogManager> alertDialogManagerProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.mixpanelHelperProvider = mixpanelHelperProvider;
        this.alertDialogManagerProvider = alertDialogManagerProvider;
    }

    public static MembersInjector<MSPWhereCanITryVM> create(Provider<NavigationManager> navigationManagerProvider, Provider<MixpanelHelper> mixpanelHelperProvider, Provider<AlertDialogManager> alertDialogManagerProvider) {
        return new MSPWhereCanITryVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, alertDialogManagerProvider);
    }

    /**
     * Writes the field directly, so it must stay accessible from this package; the value is not
     * checked, so null is stored as given.
     */
    public static void injectAlertDialogManager(MSPWhereCanITryVM mSPWhereCanITryVM, AlertDialogManager alertDialogManager) {
        mSPWhereCanITryVM.alertDialogManager = alertDialogManager;
    }

    /**
     * Provider values are fetched at call time, so calling this again on the same object replaces
     * all three fields with whatever the providers return then.
     */
    public void injectMembers(MSPWhereCanITryVM mSPWhereCanITryVM) {
        SvelBaseViewModel_MembersInjector.injectNavigationManager(mSPWhereCanITryVM, this.navigationManagerProvider.get());
        SvelBaseViewModel_MembersInjector.injectMixpanelHelper(mSPWhereCanITryVM, this.mixpanelHelperProvider.get());
        injectAlertDialogManager(mSPWhereCanITryVM, this.alertDialogManagerProvider.get());
    }
}
