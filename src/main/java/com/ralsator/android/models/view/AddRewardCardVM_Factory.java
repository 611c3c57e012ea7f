/*
 * Dagger factory that builds AddRewardCardVM from five providers. get() runs the no-argument
 * constructor, then sets the two base-class fields through SvelBaseViewModel_MembersInjector.
 * After that it sets the three subclass fields through AddRewardCardVM_MembersInjector, base class
 * first. The constructor already injects itself through ApplicationComponent2, so these calls
 * overwrite those fields with the providers' values. Each get() asks every provider again, so
 * whether instances share a dependency depends on how each provider is scoped.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.utils.MixpanelHelper;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import app.remote.AccountRestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRewardCardVM_Factory implements Factory<AddRewardCardVM> {
  /**
   * Providers are stored rather than their values, so dependencies are resolved only when an
   * instance is built.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<AccountRestClient> accountRestClientProvider;

  public AddRewardCardVM_Factory(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<AccountRestClient> accountRestClientProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.accountRestClientProvider = accountRestClientProvider;
  }

  @Override
  public AddRewardCardVM get() {
    // By the time the fields are set here, the constructor has already read profileFacade to
    // obtain the account model.
    AddRewardCardVM instance = newInstance();
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    AddRewardCardVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    AddRewardCardVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    AddRewardCardVM_MembersInjector.injectAccountRestClient(instance, accountRestClientProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get() is called.
   */
  public static AddRewardCardVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<AccountRestClient> accountRestClientProvider) {
    return new AddRewardCardVM_Factory(navigationManagerProvider, mixpanelHelperProvider, profileFacadeProvider, alertDialogManagerProvider, accountRestClientProvider);
  }

  public static AddRewardCardVM newInstance() {
    return new AddRewardCardVM();
  }
}
