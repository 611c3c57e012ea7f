/*
 * Sets FacebookMergeVM's injectable fields on an instance that already exists. injectMembers fills
 * the two SvelBaseViewModel fields through that class's injector. It then writes profileFacade,
 * accountRestClient and loadingSpinnerDialogManager directly, which works because those fields are
 * package-private and this class shares their package. The static inject methods each set one
 * field, and FacebookMergeVM_Factory calls them after construction.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import app.remote.AccountRestClient;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookMergeVM_MembersInjector implements MembersInjector<FacebookMergeVM> {
  /**
   * The same five providers, in the same order, as FacebookMergeVM_Factory.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<AccountRestClient> accountRestClientProvider;

  private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  public FacebookMergeVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<AccountRestClient> accountRestClientProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.accountRestClientProvider = accountRestClientProvider;
    this.loadingSpinnerDialogManagerProvider = loadingSpinnerDialogManagerProvider;
  }

  @Override
  public void injectMembers(FacebookMergeVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    instance.profileFacade = profileFacadeProvider.get();
    instance.accountRestClient = accountRestClientProvider.get();
    instance.loadingSpinnerDialogManager = loadingSpinnerDialogManagerProvider.get();
  }

  public static MembersInjector<FacebookMergeVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<AccountRestClient> accountRestClientProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider) {
    return new FacebookMergeVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, profileFacadeProvider, accountRestClientProvider, loadingSpinnerDialogManagerProvider);
  }

  /**
   * Each static setter takes a ready value rather than a provider, so the caller decides when the
   * dependency is obtained.
   */
  public static void injectProfileFacade(FacebookMergeVM instance, ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  public static void injectAccountRestClient(FacebookMergeVM instance,
      AccountRestClient accountRestClient) {
    instance.accountRestClient = accountRestClient;
  }

  public static void injectLoadingSpinnerDialogManager(FacebookMergeVM instance,
      LoadingSpinnerDialogManager loadingSpinnerDialogManager) {
    instance.loadingSpinnerDialogManager = loadingSpinnerDialogManager;
  }
}
