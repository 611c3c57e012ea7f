/*
 * Builds a ready RedeemedRewardDetailVM for the dependency graph. get() creates the object, sets
 * the navigation manager and analytics helper through SvelBaseViewModel_MembersInjector, and then
 * sets the rewards facade, loading spinner manager, the view model's own mMixpanelHelper and the
 * alert dialog manager through RedeemedRewardDetailVM_MembersInjector. Two separate MixpanelHelper
 * providers are kept: one for the base-class field and one for the field that cancelClicked uses
 * for tracking.
 */
package com.ralsator.android.models.view;

import common.app.core.facade.MyRewardsFacade;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemedRewardDetailVM_Factory implements Factory<RedeemedRewardDetailVM> {
    private final Provider<AlertDialogManager> alertDialogManagerProvider;
    private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;
    /**
     * Feeds mMixpanelHelper, which cancelClicked uses, while mixpanelHelperProvider feeds the
     * base-class helper.
     */
    private final Provider<MixpanelHelper> mMixpanelHelperProvider;
    private final Provider<MixpanelHelper> mixpanelHelperProvider;
    private final Provider<MyRewardsFacade> myRewardsFacadeProvider;
    private final Provider<NavigationManager> navigationManagerProvider;

    /**
     * Parameter position decides each field. The two MixpanelHelper providers share a type, so
     * passing them swapped still compiles and only changes which helper each field receives.
     */
    public RedeemedRewardDetailVM_Factory(Provider<NavigationManager> navigationManagerProvider, Provider<MixpanelHelper> mixpanelHelperProvider, Provider<MyRewardsFacade> myRewardsFacadeProvider, Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider, Provider<MixpanelHelper> mMixpanelHelperProvider, Provider<AlertDialogManager> alertDialogManagerProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.mixpanelHelperProvider = mixpanelHelperProvider;
        this.myRewardsFacadeProvider = myRewardsFacadeProvider;
        this.loadingSpinnerDialogManagerProvider = loadingSpinnerDialogManagerProvider;
        this.mMixpanelHelperProvider = mMixpanelHelperProvider;
        this.alertDialogManagerProvider = alertDialogManagerProvider;
    }

    public static RedeemedRewardDetailVM_Factory create(Provider<NavigationManager> navigationManagerProvider, Provider<MixpanelHelper> mixpanelHelperProvider, Provider<MyRewardsFacade> myRewardsFacadeProvider, Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider, Provider<MixpanelHelper> mMixpanelHelperProvider, Provider<AlertDialogManager> alertDialogManagerProvider) {
        return new RedeemedRewardDetailVM_Factory(navigationManagerProvider, mixpanelHelperProvider, myRewardsFacadeProvider, loadingSpinnerDialogManagerProvider, mMixpanelHelperProvider, alertDialogManagerProvider);
    }

    /**
     * The no-arg constructor already runs AppInjector's component injection, so the assignments in
     * get() run after it and replace what it set.
     */
    public static RedeemedRewardDetailVM newInstance() {
        return new RedeemedRewardDetailVM();
    }

    @Override
    public RedeemedRewardDetailVM get() {
        // Base-class fields are set first. A provider that throws stops the sequence and leaves
        // the later fields unset.
        RedeemedRewardDetailVM instance = newInstance();
        SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, this.mixpanelHelperProvider.get());
        RedeemedRewardDetailVM_MembersInjector.injectMyRewardsFacade(instance, this.myRewardsFacadeProvider.get());
        RedeemedRewardDetailVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, this.loadingSpinnerDialogManagerProvider.get());
        RedeemedRewardDetailVM_MembersInjector.injectMMixpanelHelper(instance, this.mMixpanelHelperProvider.get());
        RedeemedRewardDetailVM_MembersInjector.injectAlertDialogManager(instance, this.alertDialogManagerProvider.get());
        return instance;
    }
}
