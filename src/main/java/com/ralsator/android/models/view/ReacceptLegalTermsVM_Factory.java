/*
 * Builds a ReacceptLegalTermsVM and then fills its dependency fields from ten providers. get()
 * first runs the constructor, which already injects through the application component and reads
 * the user from profileFacade. It then sets each field again from these providers: the navigation
 * and analytics helpers through the SvelBaseViewModel setters, the rest through the view model's
 * own setters. Because user is read in the constructor, the profileFacade set here does not change
 * which user observable the view model holds.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import shared.app.core.managers.UserLogoutManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import app.client.core.manager.Security2FAManager;
import com.ralsator.android.managers.AlertDialogManager;
import app.remote.AccountRestClient;
import com.ralsator.android.utils.MixpanelHelper;
import com.ralsator.android.core.utils.legacy.Security2FAUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReacceptLegalTermsVM_Factory implements Factory<ReacceptLegalTermsVM> {
  /**
   * Feeds the navigation manager held by the SvelBaseViewModel base class.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<LoadingSpinnerDialogManager> mLoadingSpinnerDialogManagerProvider;

  private final Provider<AccountRestClient> accountRestClientProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<UserLogoutManager> mUserLogoutManagerProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  /**
   * A separate NavigationManager provider for the navigationManager field that
   * ReacceptLegalTermsVM declares itself; the code does not require both providers to return the
   * same instance.
   */
  private final Provider<NavigationManager> secondNavigationManagerProvider;

  private final Provider<Security2FAUtil> security2FAUtilProvider;

  private final Provider<Security2FAManager> security2FAManagerProvider;

  public ReacceptLegalTermsVM_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<LoadingSpinnerDialogManager> mLoadingSpinnerDialogManagerProvider,
      Provider<AccountRestClient> accountRestClientProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<UserLogoutManager> mUserLogoutManagerProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<NavigationManager> secondNavigationManagerProvider,
      Provider<Security2FAUtil> security2FAUtilProvider,
      Provider<Security2FAManager> security2FAManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.mLoadingSpinnerDialogManagerProvider = mLoadingSpinnerDialogManagerProvider;
    this.accountRestClientProvider = accountRestClientProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.mUserLogoutManagerProvider = mUserLogoutManagerProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.secondNavigationManagerProvider = secondNavigationManagerProvider;
    this.security2FAUtilProvider = security2FAUtilProvider;
    this.security2FAManagerProvider = security2FAManagerProvider;
  }

  /**
   * Static equivalent of the constructor; argument order must match, because the two
   * NavigationManager providers are told apart only by position.
   */
  public static ReacceptLegalTermsVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<LoadingSpinnerDialogManager> mLoadingSpinnerDialogManagerProvider,
      Provider<AccountRestClient> accountRestClientProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<UserLogoutManager> mUserLogoutManagerProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<NavigationManager> secondNavigationManagerProvider,
      Provider<Security2FAUtil> security2FAUtilProvider,
      Provider<Security2FAManager> security2FAManagerProvider) {
    return new ReacceptLegalTermsVM_Factory(navigationManagerProvider, mixpanelHelperProvider, mLoadingSpinnerDialogManagerProvider, accountRestClientProvider, alertDialogManagerProvider, mUserLogoutManagerProvider, profileFacadeProvider, secondNavigationManagerProvider, security2FAUtilProvider, security2FAManagerProvider);
  }

  /**
   * Runs the bare constructor, including its own component injection, without using any of these
   * providers.
   */
  public static ReacceptLegalTermsVM newInstance() {
    return new ReacceptLegalTermsVM();
  }

  @Override
  public ReacceptLegalTermsVM get() {
    ReacceptLegalTermsVM instance = newInstance();
    // Base-class fields are set before the subclass's, and each provider is asked once per get
    // call, so scoping decides whether instances are shared.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    ReacceptLegalTermsVM_MembersInjector.injectMLoadingSpinnerDialogManager(instance, mLoadingSpinnerDialogManagerProvider.get());
    ReacceptLegalTermsVM_MembersInjector.injectAccountRestClient(instance, accountRestClientProvider.get());
    ReacceptLegalTermsVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    ReacceptLegalTermsVM_MembersInjector.injectMUserLogoutManager(instance, mUserLogoutManagerProvider.get());
    ReacceptLegalTermsVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    // This setter takes the second navigation provider, not the one used for the base class.
    ReacceptLegalTermsVM_MembersInjector.injectNavigationManager(instance, secondNavigationManagerProvider.get());
    ReacceptLegalTermsVM_MembersInjector.injectSecurity2FAUtil(instance, security2FAUtilProvider.get());
    ReacceptLegalTermsVM_MembersInjector.injectSecurity2FAManager(instance, security2FAManagerProvider.get());
    return instance;
  }
}
