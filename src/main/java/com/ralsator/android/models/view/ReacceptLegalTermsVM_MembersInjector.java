/*
 * Fills a ReacceptLegalTermsVM with ten dependencies by taking one object from each stored
 * Provider. The constructor and create accept the same providers in the same order. injectMembers
 * first sets the navigation manager and analytics helper through
 * SvelBaseViewModel_MembersInjector, then sets the view model's own fields through the static
 * inject methods below. Those static methods are plain field writes, so code that builds the view
 * model by hand can also call them one at a time. Nothing is cached here, and each injectMembers
 * call asks every provider for its object again.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import app.client.core.manager.Security2FAManager;
import shared.app.core.managers.UserLogoutManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import app.remote.AccountRestClient;
import com.ralsator.android.utils.MixpanelHelper;
import com.ralsator.android.core.utils.legacy.Security2FAUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReacceptLegalTermsVM_MembersInjector implements MembersInjector<ReacceptLegalTermsVM> {
    private final Provider<AccountRestClient> accountRestClientProvider;
    private final Provider<AlertDialogManager> alertDialogManagerProvider;
    private final Provider<LoadingSpinnerDialogManager> mLoadingSpinnerDialogManagerProvider;
    private final Provider<UserLogoutManager> mUserLogoutManagerProvider;
    private final Provider<MixpanelHelper> mixpanelHelperProvider;
    private final Provider<NavigationManager> navigationManagerProvider;
    /**
     * Second provider of the NavigationManager type. It feeds injectNavigationManager in this
     * class, while navigationManagerProvider goes to SvelBaseViewModel_MembersInjector.
     */
    private final Provider<NavigationManager> navigationManagerProvider2;
    private final Provider<ProfileFacade> profileFacadeProvider;
    private final Provider<Security2FAManager> security2FAManagerProvider;
    private final Provider<Security2FAUtil> security2FAUtilProvider;

    /**
     * Argument position decides which provider goes to which field, since fields are assigned by
     * parameter and not by declaration order. The two NavigationManager providers share a type, so
     * swapping them still compiles and only changes which object each injector receives.
     */
    public ReacceptLegalTermsVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider, Provider<MixpanelHelper> mixpanelHelperProvider, Provider<LoadingSpinnerDialogManager> mLoadingSpinnerDialogManagerProvider, Provider<AccountRestClient> accountRestClientProvider, Provider<AlertDialogManager> alertDialogManagerProvider, Provider<UserLogoutManager> mUserLogoutManagerProvider, Provider<ProfileFacade> profileFacadeProvider, Provider<NavigationManager> navigationManagerProvider2, Provider<Security2FAUtil> security2FAUtilProvider, Provider<Security2FAManager> security2FAManagerProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.mixpanelHelperProvider = mixpanelHelperProvider;
        this.mLoadingSpinnerDialogManagerProvider = mLoadingSpinnerDialogManagerProvider;
        this.accountRestClientProvider = accountRestClientProvider;
        this.alertDialogManagerProvider = alertDialogManagerProvider;
        this.mUserLogoutManagerProvider = mUserLogoutManagerProvider;
        this.profileFacadeProvider = profileFacadeProvider;
        this.navigationManagerProvider2 = navigationManagerProvider2;
        this.security2FAUtilProvider = security2FAUtilProvider;
        this.security2FAManagerProvider = security2FAManagerProvider;
    }

    /**
     * Only forwards to the constructor, so callers must use the same argument order.
     */
    public static MembersInjector<ReacceptLegalTermsVM> create(Provider<NavigationManager> navigationManagerProvider, Provider<MixpanelHelper> mixpanelHelperProvider, Provider<LoadingSpinnerDialogManager> mLoadingSpinnerDialogManagerProvider, Provider<AccountRestClient> accountRestClientProvider, Provider<AlertDialogManager> alertDialogManagerProvider, Provider<UserLogoutManager> mUserLogoutManagerProvider, Provider<ProfileFacade> profileFacadeProvider, Provider<NavigationManager> navigationManagerProvider2, Provider<Security2FAUtil> security2FAUtilProvider, Provider<Security2FAManager> security2FAManagerProvider) {
        return new ReacceptLegalTermsVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, mLoadingSpinnerDialogManagerProvider, accountRestClientProvider, alertDialogManagerProvider, mUserLogoutManagerProvider, profileFacadeProvider, navigationManagerProvider2, security2FAUtilProvider, security2FAManagerProvider);
    }

    /**
     * Base-class members are set before the subclass members. Every get() runs at this point, so a
     * provider that throws does it here, and the fields after it in this sequence stay unset on
     * the instance.
     */
    public void injectMembers(ReacceptLegalTermsVM instance) {
        SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, this.navigationManagerProvider.get());
        SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, this.mixpanelHelperProvider.get());
        injectMLoadingSpinnerDialogManager(instance, this.mLoadingSpinnerDialogManagerProvider.get());
        injectAccountRestClient(instance, this.accountRestClientProvider.get());
        injectAlertDialogManager(instance, this.alertDialogManagerProvider.get());
        injectMUserLogoutManager(instance, this.mUserLogoutManagerProvider.get());
        injectProfileFacade(instance, this.profileFacadeProvider.get());
        injectNavigationManager(instance, this.navigationManagerProvider2.get());
        injectSecurity2FAUtil(instance, this.security2FAUtilProvider.get());
        injectSecurity2FAManager(instance, this.security2FAManagerProvider.get());
    }

    /**
     * Each static inject method writes one field directly with no null check, so passing null
     * leaves that field null on the instance.
     */
    public static void injectMLoadingSpinnerDialogManager(ReacceptLegalTermsVM instance, LoadingSpinnerDialogManager mLoadingSpinnerDialogManager) {
        instance.mLoadingSpinnerDialogManager = mLoadingSpinnerDialogManager;
    }

    public static void injectAccountRestClient(ReacceptLegalTermsVM instance, AccountRestClient accountRestClient) {
        instance.accountRestClient = accountRestClient;
    }

    public static void injectAlertDialogManager(ReacceptLegalTermsVM instance, AlertDialogManager alertDialogManager) {
        instance.alertDialogManager = alertDialogManager;
    }

    public static void injectMUserLogoutManager(ReacceptLegalTermsVM instance, UserLogoutManager mUserLogoutManager) {
        instance.mUserLogoutManager = mUserLogoutManager;
    }

    public static void injectProfileFacade(ReacceptLegalTermsVM instance, ProfileFacade profileFacade) {
        instance.profileFacade = profileFacade;
    }

    public static void injectNavigationManager(ReacceptLegalTermsVM instance, NavigationManager navigationManager) {
        // Writes the navigationManager field of ReacceptLegalTermsVM with the object from
        // navigationManagerProvider2, after the base-class injector has already run.
        instance.navigationManager = navigationManager;
    }

    public static void injectSecurity2FAUtil(ReacceptLegalTermsVM instance, Security2FAUtil security2FAUtil) {
        instance.security2FAUtil = security2FAUtil;
    }

    public static void injectSecurity2FAManager(ReacceptLegalTermsVM instance, Security2FAManager security2FAManager) {
        instance.security2FAManager = security2FAManager;
    }
}
