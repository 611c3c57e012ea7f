/*
 * Dagger factory that creates FacebookMergeVM and sets its base-class and own dependencies from
 * five providers. create builds the factory from the providers. get makes a fresh view model
 * through newInstance and then assigns each field through the members-injector helpers. The
 * FacebookMergeVM constructor already injects through ApplicationComponent2, so the values
 * assigned in get replace the ones set during construction.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import app.remote.AccountRestClient;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookMergeVM_Factory implements Factory<FacebookMergeVM> {
  /**
   * Providers for the two SvelBaseViewModel fields and the three FacebookMergeVM fields, held
   * unchanged for the life of the factory.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<AccountRestClient> accountRestClientProvider;

  private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  public FacebookMergeVM_Factory(Provider<NavigationManager> navigationManagerProvider,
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
  public FacebookMergeVM get() {
    // Each call builds a new instance. The base-class fields are set first, then the view model's
    // own fields, each from a single provider get call.
    FacebookMergeVM instance = newInstance();
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    FacebookMergeVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    FacebookMergeVM_MembersInjector.injectAccountRestClient(instance, accountRestClientProvider.get());
    FacebookMergeVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    return instance;
  }

  public static FacebookMergeVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<AccountRestClient> accountRestClientProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider) {
    return new FacebookMergeVM_Factory(navigationManagerProvider, mixpanelHelperProvider, profileFacadeProvider, accountRestClientProvider, loadingSpinnerDialogManagerProvider);
  }

  /**
   * A plain constructor call, so the ApplicationComponent2 injection inside FacebookMergeVM runs
   * here as well.
   */
  public static FacebookMergeVM newInstance() {
    return new FacebookMergeVM();
  }
}
